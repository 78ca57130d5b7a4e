/*
 * Turns a more-menu report click into a one-shot navigation event carrying the post id and the
 * current user's id. If either the user or the post is missing, it resets the feed state instead.
 */
package app.discovery

import app.base.Event
import app.discovery.model.DiscoveryModel
import app.discovery.model.PostAction

suspend fun DiscoveryViewModel.clickMoreMenuReport(position: Int) {
    // With no feed list yet, the click is ignored and the feed state is not reset.
    val dataItems = feedItems.value?.toList() ?: return
    val item = dataItems[position] as? DiscoveryModel
    val post = item?.post
    val currentUser = getUserOrNull()
    if (currentUser == null || post == null) {
        resetFeedState()
    } else {
        navigationEvent.value = Event(PostAction.Follow(post.id,currentUser.id))
    }
}
