package app.discovery

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies the feed's Java menu handlers (PostMenuListener, PostActionTask) hand to
 * launch, each running one of DiscoveryViewModel's suspend actions. The completion argument of the
 * Java call form is unused.
 */

/** Bookmarks [postId] for [userId] ([bookmarkType] as BookMarkUserPostMutation takes it). */
class BookmarkCreateCoroutine(
    private val userId: String,
    private val postId: String,
    private val bookmarkType: Int,
    private val viewModel: DiscoveryViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bookmarkCreateCoroutine(userId, postId, bookmarkType)
}

/** Blocks or unblocks the post's author [userId]. */
class UpdateBlockedUsersCoroutine(
    private val viewModel: DiscoveryViewModel,
    private val userId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateBlockedUsers(userId)
}

/** Deletes the post [postId] (the confirm button of the delete dialog). */
class PostIdContinuation(
    private val postId: String,
    private val viewModel: DiscoveryViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deletePostCoroutine(postId)
}
