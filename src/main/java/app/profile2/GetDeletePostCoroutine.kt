/*
 * Deletes a post by id on the IO dispatcher and opens a dialog when the result carries a deleted
 * post id. It is a suspend body that Java callers can launch.
 */
package app.profile2

import app.social.model.DeletePostResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetDeletePostCoroutine(
    private val postId: String,
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new GetDeletePostCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(postId: String, viewModel: ProfileViewModel, completion: Continuation<*>?) : this(postId, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        val response: DeletePostResult? = withContext(Dispatchers.IO) {
            deletePost(postId)
        }

        // A null result throws here; a result without a deleted id leaves showDialog unchanged.
        if (response!!.deletePost?.id != null) {
            viewModel.showDialog.value = true
        }
    }
}
