/*
 * Loads the post for the view model's postId on the IO dispatcher, passing the owner's id, and
 * stores the result in post.
 */
package app.post.detail

import android.util.Log
import app.network.query.GetPostCoroutine2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RetrievePostCoroutine(private val viewModel: PostDetailViewModel, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retrieve()

    suspend fun retrieve() {
        try {
            // Without an owner, it returns and leaves post untouched. Any exception from the owner
            // fetch or the query instead clears post to null.
            val user = viewModel.fetchOwner() ?: return
            Log.e(viewModel.tag, "ID==" + viewModel.postId)
            viewModel.post.value = withContext(Dispatchers.IO){
                GetPostCoroutine2(viewModel.postId, user.id)
            }
        } catch (e: Exception) {
            val errorMessage = "retrievePost: e: $e"
            viewModel.post.value = null
        }
    }
}
