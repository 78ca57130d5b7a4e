package app.comment

import app.network.query.DeletePostCommentMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the loading state while the comment is deleted, then reports the deletion.
suspend fun deletePostComment(viewModel: CommentViewModel, id: String) {
    viewModel.loadingViewModel.setLoading(true)
    withContext(Dispatchers.IO) {
        DeletePostCommentMutation(id).execute()
    }
    // If execute throws, this line is never reached, so loading stays on and isEditable is not
    // set.
    viewModel.isEditable.value = true
    viewModel.loadingViewModel.setLoading(false)
}
