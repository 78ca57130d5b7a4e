/*
 * Runs the delete mutation off the main thread and raises the post-editor flag only when the
 * response carries a deleted post.
 */
package app.discovery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun  DiscoveryViewModel.deletePostCoroutine(postId: String) {
    val delete = withContext(Dispatchers.IO){
        deletePostMutation(postId = postId)
    }
    if (delete!!.getDeletePost() != null) {
        _showPostEditor.value = true
    }
}
