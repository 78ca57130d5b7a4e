/*
 * Unblocks the author of the post at a position by removing the block through BlockedUserLogic
 * while a loading indicator shows. It then rewrites every feed item by that author as unblocked
 * and publishes the new list.
 */
package app.discovery

import androidx.lifecycle.MutableLiveData
import app.base.isLikedBy
import app.blocked.BlockedUserLogic
import app.discovery.model.DiscoveryModel

suspend fun DiscoveryViewModel.clickMoreMenuUnblock(position: Int){
    val dataItems = feedItems.value?.toList() ?: return
    val item = dataItems[position] as? DiscoveryModel
    val post = item?.post
    val postUserId = post?.user?.id
    val currentUser = getUserOrNull()

    if (currentUser == null || post == null || postUserId == null) {
        resetFeedState()
        return
    }

    // An exception from either call is caught: the feed is reset, the indicator cleared and the
    // list left as it was.
    runCatching {
        loadingViewModel.setLoading(true)
        BlockedUserLogic.removeBlockedUser(postUserId)
    }.onFailure{
        resetFeedState()
        loadingViewModel.setLoading(false)
        return
    }

    // Rebuild every item posted by the unblocked user as no longer blocked
    val newList = dataItems.map {
        // Matching is by author id, so with items by users A, B, A and A unblocked, both A items
        // get fresh models and B's item stays the same object.
        if (it is DiscoveryModel && it.post.user.id == postUserId) DiscoveryModel(
            isLikeBy = it.post.isLikedBy(currentUser.id),
            isBlocked = false,
            post = it.post,
            originalPost = it.post
        ) else it
    }

    (feedItems as MutableLiveData<List<Any>>).value = newList
    loadingViewModel.setLoading(false)
}
