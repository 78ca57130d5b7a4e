package app.post.detail

import app.network.query.DeletePostMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePostCoroutine(
    private val postId: String,
    private val viewModel: PostDetailViewModel
) {
    suspend fun delete() {
        val result = withContext(Dispatchers.IO) {
            DeletePostMutation(postId)
        }
        // A null result throws here; isDeleting is set only when a deleted id comes back.
        if (result!!.deletePost.id != null) {
            viewModel.isDeleting.value = true
        }
    }
}
