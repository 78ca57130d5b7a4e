/*
 * Puts an uploading placeholder at the top of the profile feed, uploads the post's media files
 * concurrently, then creates the post with the returned URLs and inserts it. If the upload or
 * create step throws, the placeholder is filtered out and an error is shown. The function reads
 * pageUser and changes feedItems and scrollToTopEvent on the ProfileViewModel it extends.
 */
package app.profile2

import android.util.Log
import app.base.Event
import app.discovery.model.UpLoadingPost
import app.network.query.uploadImage
import app.network.query.uploadVideo
import app.post.create.CreatePostParam
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object PrepareCreatePost {

    // Uploads a single media file: paths ending in "mp4" go up as video, everything else as image.
    private object UploadMedia {
        suspend operator fun invoke(path: String): String = if (path.endsWith("mp4")) uploadVideo(path) else uploadImage(path)
    }

    /**
     * Without a page user, nothing is uploaded and the feed is left unchanged.
     */
    suspend fun ProfileViewModel.prepareCreatePost(postInput: CreatePostParam) {
        val user = pageUser.value
        if (user == null) {
            showError()
            return
        }

        // A null feed starts a new list, so the placeholder becomes its only item.
        feedItems.postValue(
            (feedItems.value?.toMutableList() ?: mutableListOf())
                .also { it.add(0, UpLoadingPost()) }
        )

        scrollToTopEvent.value = Event(true)

        try {
            // If any upload throws, coroutineScope cancels the other uploads and the catch block
            // handles it. awaitAll keeps path order, so paths [a, null, b] give URLs [urlA, urlB].
            val uploadedUrls = coroutineScope {
                postInput.realPaths
                    .filterNotNull()
                    .map { async { UploadMedia(it) } }
                    .awaitAll()
            }
            val post = createPost(user, postInput.content, uploadedUrls)
            if (post != null) {
                insertPost(post)
            } else {
                showError()
            }
        } catch (e: Exception) {
            Log.e(logTag, "prepareCreatePost: e: $e")
            // Every UpLoadingPost entry is removed, not only the one added above.
            feedItems.postValue(feedItems.value?.filter { it !is UpLoadingPost })
            showError()
        }
    }
}
