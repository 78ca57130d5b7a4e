/*
 * Deletes a post on the IO dispatcher and marks the view model as deleting when the response
 * carries an id. It can also be launched directly as a coroutine body.
 */
package app.post.detail

import app.network.query.DeletePostMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeletePostCoroutine(
    private val postId: String,
    private val viewModel: PostDetailViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delete()

    suspend fun delete() {
        val result = withContext(Dispatchers.IO) {
            DeletePostMutation(postId)
        }
        // A null result throws at !!, and a deletePost without an id leaves isDeleting unchanged.
        if (result!!.deletePost.id != null) {
            viewModel.isDeleting.value = true
        }
    }
}
