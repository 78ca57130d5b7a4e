/*
 * Toggles a like on the post at a position, guarded by an atomic busy flag so that a click
 * arriving while another is in progress is dropped rather than queued.
 */
package app.discovery

import app.discovery.model.DiscoveryModel

suspend fun DiscoveryViewModel.clickPostLike(position: Int) {
    val currentUser = getUserOrNull()
    val item = feedItems.value?.get(position) as? DiscoveryModel
    val post = item?.post

    if (currentUser == null || item == null || post == null) {
        resetFeedState()
        return
    }

    if(isBusy.compareAndSet(false,true)){
        if(post.likes.size == 1)  deletePostLike(post.id, currentUser.id, position)
        else createPostLike(post, currentUser, position)
        isBusy.compareAndSet(true,false)
    }
}
