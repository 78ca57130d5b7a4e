package app.post.detail

import android.util.Log
import app.network.query.GetPostCoroutine2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetrievePostCoroutine(private val viewModel: PostDetailViewModel) {
    suspend fun retrieve() {
        try {
            // Without an owner this returns early and post keeps its previous value.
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
