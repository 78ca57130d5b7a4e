/*
 * Loads one post by id on the IO dispatcher, then sets its getPost on postLiveData. A null result
 * sets null. setValue requires the main thread, so run must be called on it.
 */
package app.post.detail

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPostCoroutine(
        private val postId: String,
        private val viewModel: PostDetailViewModel
    ) {

        suspend fun run() {
            val list = withContext(Dispatchers.IO) {
                app.network.query.GetPostCoroutine(postId)
            }
            Log.e(viewModel.tag, "list==" + list)
            viewModel.postLiveData.setValue(list?.getPost)
        }
    }
