/*
 * Deletes the displayed post on the IO dispatcher, then emits a navigation event carrying the post
 * id and owner id. A missing post or owner, or a thrown error, sets the error flag instead.
 */
package app.post.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.network.query.DeletePostMutationTask
import app.post.action.PostAction
import com.amplifyframework.datastore.generated.model.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PostDetailViewModel.clickDelete() {
    viewModelScope.launch {
        val onePost = post.value
        val onePostOwnerId = onePost?.user?.id
        // Both the post and its owner id are needed for the navigation event, so if either is
        // missing the method stops before loading starts.
        if (onePost == null || onePostOwnerId == null) {
            showError()
            return@launch
        }
        try {
            loadingViewModel.setLoading(true)
            withContext(Dispatchers.IO) {
                DeletePostMutationTask(onePost) as Post?
            }.also { deletedPostResponse: Post? ->

                val id = onePost.id
                navigationEvents.value = Event(PostAction.PostUserAction(id, onePostOwnerId))
            }
        } catch (exception: Exception) {
            Log.e(tag, "clickDelete: e: $exception")
            showError()
        } finally {
            loadingViewModel.setLoading(false)
        }
    }
}
