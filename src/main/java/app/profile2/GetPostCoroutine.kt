/*
 * Fetches a post on the IO dispatcher and attaches it as the forward of the PostState at a feed
 * position. It sets numState on that same object in place. The feed list itself is not reassigned
 * here, so this code gives feedItems no new value.
 */
package app.profile2

import app.post.state.PostState
import app.social.model.GetPostResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetPostCoroutine(
    private val postId: String?,
    private val viewModel: ProfileViewModel,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new GetPostCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(postId: String?, viewModel: ProfileViewModel, position: Int, completion: Continuation<*>?) : this(postId, viewModel, position)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        val response: GetPostResult? = withContext(Dispatchers.IO) {
            fetchPost(postId)
        }

        if (response != null) {
            val feedItems = viewModel.feedItems.value
            if (feedItems != null) {
                // Hard cast: a non-post item at this position throws. A null postId is still
                // fetched but skips isEditing.
                val postState: PostState = feedItems[position] as PostState
                postState.forward = response.getPost
                postState.numState = true
                if (postId != null) {
                    viewModel.isEditing.value = true
                }
            }
        }
    }
}
