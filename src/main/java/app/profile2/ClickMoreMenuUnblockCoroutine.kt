/*
 * Unblocks the author of the post at a feed position, then marks every feed post by that author as
 * unblocked. It copies feedItems once and calls BlockedUserLogic.removeBlockedUser while the
 * loading indicator is on. On success it publishes a rebuilt list; a missing user, post or author
 * id shows an error instead.
 */
package app.profile2

import app.base.isLikedBy
import app.blocked.BlockedUserLogic
import app.post.state.PostState
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User

class ClickMoreMenuUnblockCoroutine(
    private val viewModel: ProfileViewModel,
    private val position: Int
) {
    suspend operator fun invoke() {
        val feedItems = viewModel.feedItems.value?.toList() ?: return
        val postState = feedItems[position] as? PostState
        val post: Post? = postState?.post

        val previousUser: User? = viewModel.getUserOrNull3()
        val latestId: String? = post?.user?.id

        if (previousUser == null || post == null || latestId == null) {
            viewModel.showError()
        } else {
            val previousId: String = previousUser.id
            // On failure the feed stays untouched and an error is shown, and the loading flag set
            // inside the block is still cleared below.
            val result = runCatching {
                viewModel.loadingViewModel.setLoading(true)
                BlockedUserLogic.removeBlockedUser(latestId)
            }
            if (result.isFailure) {
                viewModel.showError()
            } else {
                result.getOrThrow()
                val updatedFeedItems = feedItems.map { item ->
                    if (item is PostState) {
                        val itemLatestId: String? = item.post.user.id
                        if (itemLatestId == latestId) {
                            // For each post whose author matches, the like state is worked out
                            // again against the current user's id, and forward is cleared.
                            val liked: Boolean = item.post.isLikedBy(previousId)
                            PostState(
                                isLike = liked,
                                isBlocked = false,
                                post = item.post,
                                forward = null
                            )
                        } else item
                    } else item
                }
                viewModel.feedItems.value = updatedFeedItems
            }
            // Runs after both success and failure, so a failed unblock does not leave the
            // indicator on.
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
