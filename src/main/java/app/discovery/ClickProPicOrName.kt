/*
 * Handles a tap on a post's profile picture or name. Tapping the user's own post emits a dismiss
 * event, and anyone else's post emits a report-user event with that author's userSub and the post
 * id.
 */
package app.discovery

import app.base.Event
import app.discovery.model.DiscoveryModel
import app.discovery.model.PostAction

suspend fun DiscoveryViewModel.clickProPicOrName(position: Int) {
    val currentUser = getUserOrNull()
    val item = feedItems.value?.get(position) as? DiscoveryModel
    val userSub = item?.post?.user?.userSub
    val postId = item?.post?.id

    if (currentUser == null || item == null || userSub.isNullOrEmpty() || postId.isNullOrEmpty()) {
        resetFeedState()
    } else {
        navigationEvent.value = Event(if (currentUser.userSub == userSub) PostAction.Dismiss() else PostAction.ReportUser(userSub, postId))
    }
}
