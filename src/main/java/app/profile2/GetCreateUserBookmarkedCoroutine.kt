/*
 * Bookmarks a post for a user on the IO dispatcher, then sets showLoading. It is a suspend body
 * that Java callers can launch, and it passes bookmarked through unchanged.
 */
package app.profile2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetCreateUserBookmarkedCoroutine(
    private val userId: String,
    private val postId: String,
    private val bookmarked: Int,
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new GetCreateUserBookmarkedCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(userId: String, postId: String, bookmarked: Int, viewModel: ProfileViewModel, completion: Continuation<*>?) : this(userId, postId, bookmarked, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            bookmarkUserPost(
                userId = userId,
                postId = postId,
                bookmarked = bookmarked
            )
        }
        // This runs only after the IO block returns, back on the caller's context; if
        // bookmarkUserPost throws, it is not reached.
        viewModel.showLoading.value = true
    }
}
