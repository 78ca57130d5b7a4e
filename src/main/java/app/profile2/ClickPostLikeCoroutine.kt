/*
 * Toggles the current user's like on the post at a feed position: a liked post goes to
 * deletePostLike, an unliked one to createPostLike. The class is also a suspend (CoroutineScope)
 * -> Unit so Java can launch it directly. The scope is ignored, and both entry points run the same
 * body.
 */
package app.profile2

import app.post.state.PostState
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClickPostLikeCoroutine(
    private val viewModel: ProfileViewModel,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new ClickPostLikeCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ProfileViewModel, position: Int, completion: Continuation<*>?) : this(viewModel, position)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        val currentUser: User? = viewModel.getUserOrNull3()

        val feedItems = viewModel.feedItems.value
        val postState = feedItems?.get(position) as? PostState
        val post: Post? = postState?.post

        if (currentUser == null || postState == null || post == null) {
            viewModel.showError()
        } else if (viewModel.requestInFlight.compareAndSet(false, true)) {
            if (postState.isLike) {
                viewModel.deletePostLike(post.id, currentUser.id)
            } else {
                viewModel.createPostLike(post, currentUser)
            }
            viewModel.requestInFlight.compareAndSet(true, false)
        }
    }
}
