/*
 * Fetches a post on the IO dispatcher and stores it as the forward of the feed item at index,
 * marking that item's numState. A null response or null feed list returns early.
 */
package app.discovery

import app.discovery.model.DiscoveryModel
import app.social.model.GetPostResult as GetPostResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiscoveryViewModel.getPostCoroutine(postId: String?, index: Int){
    val getPost: GetPostResponse? = withContext(Dispatchers.IO){
        getPostQuery(postId = postId)
    }
    getPost?:return
    // The index must be in range and the item must be a DiscoveryModel, otherwise this line
    // throws.
    val model = ((_feedItems.value?: return)[index] as? DiscoveryModel)!!
    model.forward = getPost.getGetPost()
    model.numState = true
    if (postId != null) {
        _showDeleteDialog.value = true
    }
}
