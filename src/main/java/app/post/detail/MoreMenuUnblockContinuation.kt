/*
 * Unblocks the author of the shown post through BlockedUserLogic, like the block action but
 * setting commentsEmptyMutable to false on success.
 */
package app.post.detail

import app.blocked.BlockedUserLogic

suspend fun PostDetailViewModel.clickMoreMenuUnblock() {
    val currentPost = post.value
    val user = fetchOwner()
    val userId = currentPost?.user?.id
    val ok = user != null && currentPost != null && userId != null
    if (!ok) return showError()

    runCatching {
        loadingViewModel.setLoading(true)
        BlockedUserLogic.removeBlockedUser(userId!!)
        val refreshedPost = currentPost
        post.value = refreshedPost
    }.onFailure {
        showError()
        loadingViewModel.setLoading(false)
        // Returns from the function, so the setLoading(false) below runs only on success.
        return
    }.onSuccess {
        commentsEmptyMutable.value = false
    }

    loadingViewModel.setLoading(false)
}
