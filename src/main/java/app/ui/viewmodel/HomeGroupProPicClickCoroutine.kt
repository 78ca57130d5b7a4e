/*
 * Checks whether the search result at index can open a profile: it needs a current user, a
 * FoodRecordEntity, and a record with a non-empty user sub and id. If any of these is missing the
 * results are cleared; otherwise nothing changes.
 */
package app.ui.viewmodel

import app.food.post.FoodRecordEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class HomeGroupProPicClickCoroutine(
    private val viewModel: HomeGroupViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new HomeGroupProPicClickCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: HomeGroupViewModel, index: Int, completion: Continuation<*>?) : this(viewModel, index)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        val currentUser = viewModel.getUserOrNull()
        // An index outside a non-null list throws; a null list gives a null item and so clears the
        // results.
        val item = viewModel.searchResults.value?.get(index)
        val fRecord = item as? FoodRecordEntity
        val profileUserId = fRecord?.record?.user?.userSub
        val profileRecordId = fRecord?.record?.id
        val navigated =
            currentUser != null && fRecord != null &&
            !profileUserId.isNullOrEmpty() && !profileRecordId.isNullOrEmpty()
        if (!navigated) {
            viewModel.clearResults()
        }
    }
}
