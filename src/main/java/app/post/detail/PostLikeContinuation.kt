/*
 * Toggles the like on the shown post and publishes a LikeTermParam with the new state, the like
 * count and the earlier state.
 */
package app.post.detail

import app.base.isLikedByLoginUser
import app.post.action.LikeTermParam

suspend fun PostDetailViewModel.clickPostLike() {
    val user = fetchOwner()
    val currentPost = post.value
    val currentIsLike = _isLike.value
    if (currentPost == null || user == null || currentIsLike == null) return showError()

    // _isLike was checked non-null above, so liked normally takes its value rather than
    // isLikedByLoginUser.
    val liked = _isLike.value ?: currentPost.isLikedByLoginUser(user.id)

    // Skip the request while another like/unlike is still running.
    if (isLiking.compareAndSet(false, true)) {
        // Deletes the like when the post has exactly one like; otherwise it creates one.
        if (currentPost.likes.size == 1) {
            deletePostLike(currentPost.id, user.id)
        } else {
            createPostLike(currentPost, user)
        }
        isLiking.compareAndSet(true, false)
    }

    // Flipped even when the request was skipped because isLiking was already set.
    _isLike.value = !currentIsLike

    postAction.value = LikeTermParam(
        _isLike.value!!,
        currentPost.likeCount ?: 0,
        liked
    )
}
