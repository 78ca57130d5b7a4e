/*
 * Toggles following of the user behind one like row. It reads the row, calls follow or unfollow,
 * then swaps in a row with the flipped button state, with the loading flag raised around the work.
 */
package app.postlike

import android.util.Log
import app.follow.FollowLogic
import app.postlike.state.FollowButtonState
import app.postlike.state.PostLikeModel

suspend fun PostLikeViewModel.clickFollow(
    position: Int
) {

    val currentList = likes.value
    val targetModel = currentList?.get(position) as? PostLikeModel
    val targetUser = targetModel?.postLike?.user
    val currentUser = getCurrentUser()
    if (targetModel == null || targetUser == null || currentUser == null) {
        finishWithEmpty()
        return
    }

    val availableState = targetModel.followButtonState
    // Any state other than Available with following set counts as not following, so the click
    // follows.
    val isFollowing = availableState is FollowButtonState.Available && availableState.following

    try {
        postDetailLoadingViewModel.setLoading(true)
        if (isFollowing) {
            FollowLogic.unfollow(targetUser.userSub)
        } else {
            FollowLogic.follow(targetUser.userSub)
        }

        // The copy is taken from likes.value now, not from currentList, and only the target row
        // changes. For example, Available(true) becomes Available(false) after an unfollow.
        likes.postValue(
            (likes.value ?: emptyList<Any>()).toMutableList().apply {
                this[position] = PostLikeModel(targetModel.postLike,
                    FollowButtonState.Available(!isFollowing)
                )
            }
        )
    } catch (e: Exception) {
        Log.d(TAG, "clickFollow: e $e")
        // On failure the list is not changed.
        finishWithEmpty()
    } finally {
        postDetailLoadingViewModel.setLoading(false)
    }
}
