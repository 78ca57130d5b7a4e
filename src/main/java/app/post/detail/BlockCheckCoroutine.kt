/*
 * Sets commentsEmpty to whether the post author's id is in the blocked-user list.
 */
package app.post.detail

import app.blocked.BlockedUserLogic

suspend fun blockCheckCoroutine(viewModel: PostDetailViewModel) {
  val userId = viewModel.post.value?.user?.id
  // Without a post or author id, commentsEmpty stays unchanged.
  if (userId == null) {
    viewModel.showError()
    return
  } else {
    // A failed lookup counts as "not blocked"
    viewModel.commentsEmpty.value =
      runCatching {
        BlockedUserLogic.getBlockedUserList().contains(userId)
      }.getOrElse { false }
    return
  }
}
