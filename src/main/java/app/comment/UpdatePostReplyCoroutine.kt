/*
 * Sends an edited post reply by calling UpdatePostReplyMutation on the IO dispatcher. The view
 * model's loading flag is on during the call. A non-null result is posted to draftResult.
 */
package app.comment

import app.network.query.UpdatePostReplyMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [CommentViewModel] 中提交修改帖子回复的协程封装
 */
internal class UpdatePostReplyCoroutine(
    private val viewModel: CommentViewModel, private val postId: String, private val content: String
) {
    suspend fun run() {
        with(viewModel) {
            loadingViewModel.setLoading(true)
            val result = withContext(
                Dispatchers.IO, { UpdatePostReplyMutation(postId, this@UpdatePostReplyCoroutine.content) }
            )
            // A null result leaves draftResult unchanged, but loading is still switched off.
            result?.also {
                draftResult.value = it
            }
            loadingViewModel.setLoading(false)
        }
    }
}
