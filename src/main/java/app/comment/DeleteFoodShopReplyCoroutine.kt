package app.comment

import app.network.query.DeletePostReplyMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the loading state while the reply is deleted, then reports the deletion.
suspend fun deleteFoodShopReply(viewModel: CommentViewModel, id: String) {
    viewModel.loadingViewModel.setLoading(true)
    withContext(Dispatchers.IO) {
        DeletePostReplyMutation(id)
    }
    // If execute throws, this line is never reached, so loading stays on and isDeleting is not
    // set.
    viewModel.isDeleting.value = true
    viewModel.loadingViewModel.setLoading(false)
}

/** deleteFoodShopReply as the block CommentItemClickListener launches. */
class DeleteFoodShopReplyCoroutine(private val viewModel: CommentViewModel, private val id: String) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteFoodShopReply(viewModel, id)
}
