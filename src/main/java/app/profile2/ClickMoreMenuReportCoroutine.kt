/*
 * Handles the report choice in a post's more menu. It reads the post at a feed position and the
 * current user, then sends a one-shot PostEvent.OpenUserPost through actionEvents. If either is
 * missing, it shows an error instead.
 */
package app.profile2

import app.base.Event
import app.post.state.PostEvent
import app.post.state.PostState
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User

class ClickMoreMenuReportCoroutine(
    private val viewModel: ProfileViewModel,
    private val position: Int
) {
    suspend operator fun invoke() {
        val feedItems = viewModel.feedItems.value?.toList() ?: return
        // A non-post item at this position gives null and falls to the error branch, but position
        // must still be a valid index.
        val postState = feedItems[position] as? PostState
        val post: Post? = postState?.post
        val user: User? = viewModel.getUserOrNull3()

        if (user != null && post != null) {
            val previousId: String = post.id
            val latestId: String = user.id
            val postEvent = PostEvent.OpenUserPost(previousId, latestId)
            viewModel.actionEvents.value = Event(postEvent)
        } else {
            viewModel.showError()
        }
    }
}
