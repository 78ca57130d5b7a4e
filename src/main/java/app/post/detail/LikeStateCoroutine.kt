/*
 * Computes whether the fetched owner liked the post and publishes that flag and the like count,
 * showing an error if either is missing.
 */
package app.post.detail

import app.base.isLikedBy
import app.post.action.LikeTermParam

suspend fun updateLikeState(viewModel: PostDetailViewModel) {
  val p = viewModel.post.value
  val f = viewModel.fetchOwner()

  if (p != null && f != null) {
    val state = p.isLikedBy(f.id)
    viewModel.isLoading.value = state
    viewModel.postAction.value = LikeTermParam(state, p.likeCount ?: 0, state)
  } else {
    viewModel.showError()
  }
}
