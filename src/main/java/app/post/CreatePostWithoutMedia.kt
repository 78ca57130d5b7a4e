package app.post

import app.network.query.CreatePostMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A post of text only that shares another post: the repost screen's send (content, the forwarded
 * post's id as shareId, shareType 1 = forwarded). Java launches it as
 * new CreatePostWithoutMedia(viewModel, content, shareId, 1, null), a coroutine body; a finished
 * post sets postedEvent, which closes the screen.
 */
class CreatePostWithoutMedia(
    private val viewModel: CreatePostViewModel,
    private val content: String,
    private val shareId: String,
    private val shareType: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a user this returns before loading starts, as the other post sends do.
        val user = viewModel.fetchUser() ?: return
        viewModel.loading.setLoading(true)
        withContext(Dispatchers.IO) {
            CreatePostMutation(user.id, content, "post", shareType, shareId)
        }
        viewModel.postedEvent.value = true
        viewModel.loading.setLoading(false)
    }
}
