/*
 * Checks a tapped search result. It loads the current user and the FoodRecordEntity at the given
 * position in searchResults, and clears the results when the record, the user or the entity is
 * missing.
 */
package app.ui.viewmodel

import app.food.post.FoodRecordEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClickPostLikeCoroutine(private val viewModel: HomeGroupViewModel, private val position: Int) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new ClickPostLikeCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: HomeGroupViewModel, position: Int, completion: Continuation<*>?) : this(viewModel, position)

    /**
     * The scope is not used; both entry points run the same checks.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val currentUser = viewModel.getUserOrNull()
        // An item that is not a FoodRecordEntity casts to null, which leads to clearResults.
        val entity = (viewModel.searchResults.value?.get(position)) as? FoodRecordEntity
        entity?.record ?: return viewModel.clearResults()
        currentUser ?: return viewModel.clearResults()
        entity
            ?: return viewModel.clearResults()
        // Takes the flag and releases it right away
        if (viewModel.isSearching.compareAndSet(false, true))
            viewModel.isSearching.compareAndSet(true, false)
    }
}
