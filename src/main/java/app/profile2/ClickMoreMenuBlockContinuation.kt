/*
 * Blocks the author of the feed post at a given position, launched on the view model's scope by
 * clickMoreMenuBlock. It then rewrites the feed so that each post by that author is marked
 * blocked. If the feed is null, the function returns before setting the loading flag. The flag is
 * set inside runCatching and cleared on both outcomes.
 */
package app.profile2

import app.base.isLikedBy
import app.blocked.BlockedUserLogic
import app.post.state.PostState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class ClickMoreMenuBlockContinuation(
   private val viewModel: ProfileViewModel,
   private val position: Int
) {
   suspend fun invoke() {
      var items: MutableList<Any> = viewModel.feedItems.value?.toMutableList() ?: return
      // position must be a valid index into items; an out-of-range value throws here, before any
      // null checks.
      var item = items[position]
      val postState = item as? PostState
      val post = postState?.post
      val user = viewModel.getUserOrNull()
      val postUserId = post?.user?.id
      if (user != null && post != null && postUserId != null) {
         val result = runCatching {
            viewModel.loadingViewModel.setLoading(true)
            BlockedUserLogic.addBlockedUser(postUserId)
         }
         if (result.isFailure) {
            viewModel.showError()
            viewModel.loadingViewModel.setLoading(false)
         } else {
            val items2 = items
            val items3 = ArrayList<Any>(items.size)

            for (element in items2) {
               var feedItem = element
               // Matching is by author id, so every post by the blocked user is replaced, not only
               // the clicked one; like state is recomputed and forward is dropped.
               if (feedItem is PostState && feedItem.post.user.id == postUserId) {
                  val post2 = feedItem.post
                  feedItem = PostState(
                     isLike = post2.isLikedBy(user.id),
                     isBlocked = true,
                     post = post2,
                     forward = null
                  )
               }

               items3.add(feedItem)
            }

            items = items3
            viewModel.feedItems.value = items
            viewModel.loadingViewModel.setLoading(false)
         }
      } else {
         // Reached when the item is not a PostState, the post has no author id, or no user is
         // signed in.
         viewModel.showError()
      }
   }
}

/** "Block" in a post's more menu: runs the block on the view model's scope. */
fun ProfileViewModel.clickMoreMenuBlock(position: Int) = viewModelScope.launch {
   ClickMoreMenuBlockContinuation(this@clickMoreMenuBlock, position).invoke()
}
