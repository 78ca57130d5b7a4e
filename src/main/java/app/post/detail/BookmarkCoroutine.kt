/*
 * Sends the bookmark mutation for a post and user on the IO dispatcher, then flags the detail view
 * model.
 */
package app.post.detail

import app.network.query.BookMarkUserPostMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkCoroutine(
    private val postId: String,
    private val userId: String,
    private val bookmarkState: Int,
    private val viewModel: PostDetailViewModel
) {
    suspend fun bookmark() {
        withContext(Dispatchers.IO) {
            BookMarkUserPostMutation(postId, userId, bookmarkState)
        }
        // This is set once the mutation returns, whatever bookmarkState was sent.
        viewModel.isFollowing.value = true
    }
}
