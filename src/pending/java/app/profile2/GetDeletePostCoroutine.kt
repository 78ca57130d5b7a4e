package app.profile2

import app.social.model.DeletePostResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDeletePostCoroutine(
    private val postId: String,
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val response: DeletePostResult? = withContext(Dispatchers.IO) {
            deletePost(postId)
        }

        // The dialog shows only when the nested delete result is present.
        if (response!!.deletePost?.id != null) {
            viewModel.showDialog.value = true
        }
    }
}
