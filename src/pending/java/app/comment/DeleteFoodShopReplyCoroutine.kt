package app.comment

import app.network.query.DeletePostReplyMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the loading state while the reply is deleted, then reports the deletion.
suspend fun deleteFoodShopReply(viewModel: CommentViewModel, id: String) {
    viewModel.loadingViewModel.setLoading(true)
    withContext(Dispatchers.IO) {
        DeletePostReplyMutation(id).execute()
    }
    // If execute throws, this line is never reached, so loading stays on and isDeleting is not
    // set.
    viewModel.isDeleting.value = true
    viewModel.loadingViewModel.setLoading(false)
}
