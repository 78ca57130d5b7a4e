/*
 * Refreshes the post detail screen by restarting post retrieval and clearing the error state,
 * wrapped in loading toggles.
 */
package app.post.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RefreshCoroutine(
    private val viewModel: PostDetailViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        viewModel.loading.setLoading(true)
        // launch returns at once, so the error reset and loading-off run before retrieve finishes,
        // which lives in viewModelScope rather than the caller's scope.
        viewModel.viewModelScope.launch {
            RetrievePostCoroutine(viewModel).retrieve()
        }
        viewModel.errorMessage.value = null
        viewModel.errorVisible.value = false
        viewModel.loading.setLoading(false)
    }

}
