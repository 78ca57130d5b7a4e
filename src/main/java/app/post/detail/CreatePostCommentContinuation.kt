/*
 * Sends a comment on the current post. It first checks the user name, owner and post, then runs
 * PostCommentCoroutine on the IO dispatcher. It then refreshes the post from the result and emits
 * an empty CommentState event.
 */
package app.post.detail

import app.base.Event
import app.comment.source.CommentState
import app.network.query.PostCommentCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostDetailViewModel.createPostComment(content: String): Unit {
    val userName = userName.value
    if (userName.isNullOrBlank()) return
    val user = fetchOwner()
    val postOwnerId = _user.value!!.id
    val post = fetchPost(content, postOwnerId)
    val ok = user != null && post != null
    if (!ok) return showError()

    if (userName.isBlank()) return
    // Returns while isBusy reads true; finally clears it with compareAndSet(true, false).
    if (isBusy.value?.get() == true) return
    try {
        commentsEmptyState.value = false
        loadingViewModel.setLoading(true)
        val result = withContext(Dispatchers.IO) {
            PostCommentCoroutine(user!!, userName, post!!)
        }
        val newPost = result!!.createPostComment
        refreshPost(newPost)

        val state = CommentState.Empty.INSTANCE
        commentEvents.value = Event(state)
    } catch (e: Exception) {
        "createPostComment: $e"
        showError()
    } finally {
        loadingViewModel.setLoading(false)
        commentsEmptyState.value = true
        isBusy.value?.compareAndSet(true, false)
    }
}
