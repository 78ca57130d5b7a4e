/*
 * Edits an existing photo post by turning every path into a media reference, uploading in parallel
 * where needed, and then updating the post with those references. Instances are also suspend
 * lambdas, so a caller can launch one directly as a coroutine body; invoke just runs edit.
 */
package app.post

import app.network.query.EditPostPhotoHomeSuspend
import app.network.query.uploadImage
import app.network.query.uploadVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class EditPhotoPostCoroutine (
    private val photoPaths: List<String>,
    private val viewModel: CreatePostViewModel,
    private val postId: String,
    private val content: String
) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as new EditPhotoPostCoroutine(paths, viewModel, postId, content, null), a coroutine body for CoroutineUtils.launch. */
    constructor(photoPaths: List<String>, viewModel: CreatePostViewModel, postId: String, content: String, completion: Continuation<*>?) :
        this(photoPaths, viewModel, postId, content)

    override suspend fun invoke(scope: CoroutineScope) = edit()

    suspend fun edit() {
        coroutineScope {
            // Each path gets its own async inside coroutineScope, so uploads run concurrently. A
            // failure in one upload cancels the rest and is rethrown from edit before loading is
            // shown.
            val deferredMedia = photoPaths.map { path ->
                async { UploadMediaCoroutine.upload(path) }
            }
            // awaitAll keeps the order of photoPaths, so media[i] belongs to photoPaths[i].
            val media = deferredMedia.awaitAll()
            viewModel.loading.setLoading(true)
            withContext(Dispatchers.IO) {
                EditPostPhotoHomeSuspend(postId, content, media)
            }
            viewModel.postedEvent.value = true
            viewModel.loading.setLoading(false)
        }
    }


    object UploadMediaCoroutine {
        // Videos and new images are uploaded; paths already pointing at "images/" are kept as they are
        suspend fun upload(path: String): String {
            // The mp4 check comes first, so "images/clip.mp4" is uploaded as a video.
            // "images/a.jpg" is returned unchanged, and "/sdcard/a.jpg" goes to uploadImage.
            return if (path.endsWith("mp4")) {
                uploadVideo(path)
            } else if(path.indexOf("images/")!=-1){
                return path
            }
            else {
                uploadImage(path)
            }
        }
    }
}
