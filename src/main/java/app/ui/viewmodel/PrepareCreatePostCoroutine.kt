/*
 * Uploads every non-null media path of a CreatePostParam in parallel and waits for all of the
 * returned strings. It then launches a chat image update in the view model's scope using the first
 * result.
 */
package app.ui.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.query.uploadImage
import app.network.query.uploadVideo
import app.post.create.CreatePostParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class PrepareCreatePostCoroutine(
    private val viewModel: ChatGroupViewModel,
    private val param: CreatePostParam,
    private val scope: CoroutineScope?
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new PrepareCreatePostCoroutine(viewModel, param, null) as a coroutine
    // body; the uploads then run in the launching scope.
    override suspend fun invoke(scope: CoroutineScope) = PrepareCreatePostCoroutine(viewModel, param, scope)()

    /**
     * Needs a non-null scope, which is the instance that invoke(scope) builds with the launching
     * scope.
     */
    suspend operator fun invoke() {
        Log.e(viewModel.tag, "createPostParam=${param.realPaths}")
        val asyncUploadList = param.realPaths.filterNotNull().map { path ->
            scope!!.async {
                UploadMediaCoroutine(path)()
            }
        }.awaitAll()
        Log.e(viewModel.tag, "asyncUploadList==$asyncUploadList")
        val chatId = viewModel.chatId
        // Only the first upload result is used; an empty path list leaves asyncUploadList empty,
        // and this index throws.
        val image = asyncUploadList[0]
        // The update runs in viewModelScope rather than the upload scope, so it is not awaited
        // here.
        viewModel.viewModelScope.launch {
            ChatImageUpdateCoroutine(viewModel, chatId, image).update()
        }
    }

    private class UploadMediaCoroutine(val path: String) {
        suspend operator fun invoke(): String {
            // Example: clip.mp4 goes to uploadVideo and photo.jpg goes to uploadImage; the suffix
            // check is case-sensitive.
            return if (path.endsWith("mp4")) uploadVideo(path)
            else uploadImage(path)
        }
    }
}
