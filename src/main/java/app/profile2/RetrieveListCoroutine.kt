/*
 * Loads the page user's posts ten at a time, newest first, and appends them to the view model's
 * feed list. Each call removes the trailing Defaults marker and requests the page after the token
 * kept in pageTitle. It wraps each post in a PostState with like and blocked flags, stores the new
 * token, and adds the marker back only when that token is not blank. The loading flag is set
 * before the request and cleared in finally.
 */
package app.profile2

import android.util.Log
import app.base.isLikedBy
import app.blocked.BlockedUserLogic
import app.discovery.model.Defaults
import app.network.query.GetPostsByUserCoroutine
import app.post.state.PostState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetrieveListCoroutine(private val viewModel: ProfileViewModel) {

    suspend fun run() {
        val pu = viewModel.pageUser.value
        val u = viewModel.getUserOrNull()
        // The query needs the owner's id and the like check needs the viewer's id, so if either is
        // missing the call shows an error and stops.
        if (pu == null || u == null) {
            viewModel.showError()
            return
        }
        // drop the marker left behind by the previous page
        viewModel.feedItems.value = viewModel.feedItems.value?.filter { it !is Defaults }
        try {
            viewModel.loadingViewModel.setLoading(true)
            val nextToken = viewModel.pageTitle.value
            val model = withContext(
                Dispatchers.IO,
                GetPostsByUserCoroutine(
                    sortDirection = "DESC",
                    requestLimit = 10,
                    requestNextToken = nextToken,
                    userId = pu.id
                )
            )
            // A null result empties the feed, which also drops posts from earlier pages.
            if (model == null) {
                viewModel.feedItems.value = emptyList()
            } else {
                viewModel.pageTitle.value = model.postsByUserID.nextToken
                val resultPostsList = model.postsByUserID.items.map {
                    // If reading the blocked list fails, the post is marked as not blocked and the
                    // page still loads.
                    val blocked = try { BlockedUserLogic.getBlockedUserList().contains(it.user.id) } catch (e: Throwable) { false }
                    val like = it.isLikedBy(u.id)
                    PostState(isLike = like, isBlocked = blocked, post = it)
                }
                val combinedList = viewModel.feedItems.value.orEmpty() + resultPostsList
                val mutableList = combinedList.toMutableList()
                // a next token means another page can be requested
                if (!viewModel.pageTitle.value.isNullOrBlank()) {
                    mutableList.add(Defaults.INSTANCE)
                }
                Log.e(viewModel.logTag, "model==" + mutableList.size)
                Log.e(viewModel.logTag, "model==" + mutableList)
                viewModel.feedItems.value = mutableList
            }
        } catch (e: Exception) {
            viewModel.showError()
        } finally {
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
