/*
 * Uploads every non-null media path of a post in parallel and puts the first resulting URL into
 * the view model's message. The work runs inside coroutineScope, so an upload that throws cancels
 * the others and the error reaches the caller.
 */
package app.ui.viewmodel

import android.util.Log
import app.post.create.CreatePostParam
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ChatCreateGroupViewModel.createPost(param: CreatePostParam) = coroutineScope {
    Log.e(tag, "createPostParam=${param.realPaths}")
    val urlsDeferred = param.realPaths.filterNotNull().map { path ->
        async { uploadMedia(path) }
    }
    // awaitAll keeps input order, so index 0 is the URL for the first non-null path.
    val asyncUploadList = urlsDeferred.awaitAll()
    Log.e(tag, "asyncUploadList==$asyncUploadList")
    // Throws when realPaths has no non-null entry, since the result list is then empty.
    message.value = asyncUploadList[0]
}

/** Java launches the group-logo upload as new CreatePostCoroutine(viewModel, param, null), a coroutine body for CoroutineUtils.launch. */
class CreatePostCoroutine(private val viewModel: ChatCreateGroupViewModel, private val param: CreatePostParam, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.createPost(param) }
}
