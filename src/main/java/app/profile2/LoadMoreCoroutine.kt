package app.profile2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadMoreCoroutine(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new LoadMoreCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ProfileViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        // Loading more reloads the posts through the view model; no paging state is kept here.
        viewModel.reloadPosts()
    }
}
