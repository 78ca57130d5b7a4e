/*
 * Re-fetches a single post on the IO dispatcher and rebuilds its feed entry with recomputed liked
 * and blocked flags. If the query returns null, the entry is removed. A null id falls back to a
 * full refresh. RefreshPost wraps the call as a suspend function of a CoroutineScope so it can be
 * passed straight to a launcher.
 */
package app.profile2

import android.util.Log
import app.base.isLikedBy
import app.blocked.BlockedUserLogic
import app.network.query.ModelQueryPostCoroutine
import app.post.state.PostState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.refreshPost(postId: String?) {
    if (postId == null) {
        refresh()
        return
    }
    val list = feedItems.value?.toMutableList()
    val user = getUserOrNull3()
    if (list == null || user == null) {
        showError()
        return
    }
    // An id that is not in the feed gives index -1. getOrNull(-1) then yields null and the
    // function returns without any error.
    val index = list.indexOfFirst { (it as? PostState)?.post?.id == postId }
    val oldPostState = list.getOrNull(index) as? PostState
    if (oldPostState == null || index == -1) return

    val post = try {
        withContext(Dispatchers.IO) {
            ModelQueryPostCoroutine(postId)
        }
    } catch (e: Throwable) {
        Log.e(logTag, "refreshPost: e: $e")
        showError()
        return
    }

    // A null query result means the post no longer exists, so its row is dropped from the feed.
    if (post == null) {
        list.removeAt(index)
        this.feedItems.value = list
        return
    }

    // If the blocked-user list can't be loaded, the post is treated as not blocked.
    val isBlocked = try {
        BlockedUserLogic.getBlockedUserList().contains(post.user.id)
    }  catch(ex: Throwable) {
        false
    }
    val isLiked = post.isLikedBy(user.id)

    // Only the liked and blocked flags change. The id, post, forward and numState values are
    // copied from the old state.
    list[index] = PostState(oldPostState.id, isLiked, isBlocked, oldPostState.post, oldPostState.forward, oldPostState.numState)
    feedItems.value = list
}

// The profile screen's result callbacks launch refreshPost under this name, with new RefreshPost(postId, viewModel, null).
class RefreshPost(
    private val postId: String?,
    private val viewModel: ProfileViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and then dropped.
     */
    constructor(postId: String?, viewModel: ProfileViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(postId, viewModel)

    /**
     * The scope parameter is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.refreshPost(postId)
    }
}
