/*
 * Adds a post to the food record feed. It shows an uploading placeholder at the top of recordList,
 * uploads each media file in parallel, then creates the record from the returned paths. If the
 * user cannot be loaded, nothing is added. If the upload or create step fails, the placeholder is
 * removed.
 */
package app.foodrecord.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.Event
import app.chat.endpoint.ReleaseEndPoint
import app.food.post.UpLoadingPost
import app.network.query.NetworkQuery
import app.network.query.uploadImage
import app.network.query.uploadVideo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

fun FoodRecordViewModel.prepareRelesePost(post: ReleaseEndPoint) {
    viewModelScope.launch {
        // With no loaded user the state is reset before the placeholder goes in, so there is
        // nothing to undo.
        this@prepareRelesePost.loadUser() ?: run {
            resetState()
            return@launch
        }
        recordList.value = (recordList.value?.toMutableList() ?: mutableListOf()).apply {
            // Index 0 puts the placeholder at the top of the list.
            add(0, UpLoadingPost())
        }

        followResult.value = Event(true)

        val uploads = post.recordMedia.pops.toList().map { filePath ->
            async {
                if (filePath.endsWith("mp4")) {
                    // Each upload sets isRefreshing from its file's type, and the value left after
                    // all uploads is sent as isVideo.
                    isRefreshing = true
                    uploadVideo(filePath)
                } else {
                    isRefreshing = false
                    uploadImage(filePath)
                }
            }
        }
        try {
            // The results come back in the same order as the files, and any failed upload throws
            // into the catch below.
            val imagePaths = uploads.awaitAll()
            val user = getCurrentUser()!!
            val newPost = NetworkQuery.createFoodRecord(user.id, title = post.title, content = post.content, shopId = post.toShopId, score = post.score, imagePaths = imagePaths, isVideo = isRefreshing)
            newPost?.apply {
                showEmpty.value = true
            }
        } catch (e: Exception) {
            // Drop the uploading placeholder again
            recordList.value = recordList.value?.filter { it !is UpLoadingPost }
            resetState()
        }
    }
}
