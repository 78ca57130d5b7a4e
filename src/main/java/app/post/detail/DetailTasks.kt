package app.post.detail

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies the post detail screen's Java listeners hand to launch, each running one of
 * PostDetailViewModel's suspend actions. The completion argument of the Java call form is unused.
 */

class ClickUnblockTask(private val viewModel: PostDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clickMoreMenuUnblock()
}

class ClickBlockTask(private val viewModel: PostDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clickMoreMenuBlock()
}

class ClickReportTask(private val viewModel: PostDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clickMoreMenuReport()
}

class ClickDeleteTask(private val viewModel: PostDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clickDelete()
    }
}

class ToLikeCoroutine(private val viewModel: PostDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clickPostLike()
}

class LikeCountCoroutine(private val viewModel: PostDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateLikeState(viewModel)
}

class PostChangeCoroutine(private val viewModel: PostDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = blockCheckCoroutine(viewModel)
}

class PostUpdateCoroutine(private val viewModel: PostDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateLikeState(viewModel)
}

/** Sends the typed comment on the post (PreparePostCoroutine starts it once content is not empty). */
class FetchPostCoroutine(
    private val viewModel: PostDetailViewModel,
    private val postId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.createPostComment(viewModel.content.value ?: "")
}

class BookmarkPostCoroutine(
    private val userId: String,
    private val bookmarkId: String,
    private val bookmarkState: Int,
    private val viewModel: PostDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        BookmarkCoroutine(userId, bookmarkId, bookmarkState, viewModel).bookmark()
}

/**
 * Loads the post shared inside this one ([sharedPostId], the part after the "[<postInfo>]" marker)
 * into likeStatus, which the detail screen shows as the forwarded post.
 */
class GetSharePostDataCoroutine(
    private val sharedPostId: String,
    private val viewModel: PostDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.likeStatus.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            app.network.query.GetPostCoroutine(sharedPostId)
        }
    }
}
