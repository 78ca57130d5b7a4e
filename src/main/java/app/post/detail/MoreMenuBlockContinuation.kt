/*
 * Blocks the author of the shown post through BlockedUserLogic and shows an error if the owner,
 * post or author id is missing or the call fails.
 */
package app.post.detail

import app.blocked.BlockedUserLogic

suspend fun PostDetailViewModel.clickMoreMenuBlock(): Unit {
    val currentPost = post.value
    val user = fetchOwner()
    val userId = currentPost?.user?.id
    val ok = user != null && currentPost != null && userId != null
    if (!ok) return showError()

    runCatching {
        loadingViewModel.setLoading(true)
        BlockedUserLogic.addBlockedUser(userId!!)
    }.onFailure {
        showError()
        loadingViewModel.setLoading(false)
        // Leaves the whole function, so the final setLoading(false) is reached only on success.
        return
    }.onSuccess {
        commentsEmptyMutable.value = true
    }

    loadingViewModel.setLoading(false)
}
