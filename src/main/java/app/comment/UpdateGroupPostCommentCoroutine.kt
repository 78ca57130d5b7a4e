/*
 * Sends an edited comment for a post by calling UpdatePostCommentCoroutine on the IO dispatcher.
 * The view model's loading flag is on during the call. A non-null result is posted to
 * followResult.
 */
package app.comment

import app.network.query.UpdatePostCommentCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [CommentViewModel] 中提交修改评论的协程封装
 */
internal class UpdateGroupPostCommentCoroutine(
    private val viewModel: CommentViewModel, private val postId: String, private val content: String
) {
    suspend fun run() {
        with(viewModel) {
            loadingViewModel.setLoading(true)
            val result = withContext(
                Dispatchers.IO, { UpdatePostCommentCoroutine(postId, this@UpdateGroupPostCommentCoroutine.content) }
            )
            // A null result leaves followResult unchanged, but loading is still switched off.
            result?.also {
                followResult.value = it
            }
            loadingViewModel.setLoading(false)
        }
    }
}
