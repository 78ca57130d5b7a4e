/*
 * Handles a tap on a like row's picture or name by posting an Event to likesResource, chosen by
 * whether the tapped user is the current user.
 */
package app.postlike

import app.base.Event
import app.postlike.state.PostLikeModel
import app.postlike.state.UserState

suspend fun PostLikeViewModel.clickProPicOrName(
    position: Int
) {
    val currentUser = getCurrentUser()
    val currentList = likes.value

    if (currentUser == null || currentList == null) {
        finishWithEmpty()
        return
    }

    val targetModel = currentList[position] as? PostLikeModel
    // A row that is not a PostLikeModel, or has no user, returns without calling finishWithEmpty.
    val targetUser = targetModel?.postLike?.user ?: return

    if (currentUser.userSub == targetUser.userSub) {
        likesResource.postValue(Event(UserState.SignedOut.instance))
    } else {
        likesResource.postValue(Event(UserState.SignedIn(targetUser.userSub)))
    }

}
