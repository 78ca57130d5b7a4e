/*
 * Posts the draft in content as a new comment on postId. It returns early on blank text, a missing
 * user or post, or a submission already flagged. It sends the request on the IO dispatcher and
 * rebuilds the list on Main. canSubmit, loading and submitting are always reset in finally.
 * CreatePostCommentCoroutine wraps the same call as a suspend block taking a CoroutineScope.
 */
package app.comment

import android.util.Log
import app.base.Event
import app.comment.source.CommentState
import app.network.query.PostCommentCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommentViewModel.createPostComment(postId:String) {
    val text = content.value
    // A null or blank draft returns before any user or post lookup runs.
    if(text.isNullOrBlank()){
        return
    }

    val currentUser = fetchUser()
    val userId = _user.value!!.id
    val post = fetchPost(postId,userId)
    Log.e(tag,"post==$post")
    // This exit happens before the try, so canSubmit and loading are never changed on this path.
    if(currentUser == null || post == null) {
        showError()
        return
    }
    if(text.isBlank()){
        return
    }
    // a submission is already in progress
    if(submitting.value?.get() == true){
        return
    }

    try {
        canSubmit.value=(false)
        loadingViewModel.setLoading(true)
        val commentResponse = withContext(Dispatchers.IO) {
            PostCommentCoroutine(currentUser,text,post)
        }
        // A null response throws here into the catch, which shows the error while finally still
        // restores the UI flags.
        val comment = commentResponse!!.createPostComment
        withContext(Dispatchers.Main) {
            BuildNewListCoroutine(this@createPostComment,comment)
        }
        commentResult.value = Event(CommentState.Empty.INSTANCE)
    } catch (e: Exception) {
        Log.d(tag,"createPostComment: $e")
        showError()
    }finally {
        loadingViewModel.setLoading(false)
        canSubmit.setValue(true)
        // compareAndSet clears the flag only when it is true, and a null holder is skipped.
        submitting.value?.compareAndSet(true, false)
    }
}

/** createPostComment as the block PreparePostCoroutine launches (`new CreatePostCommentCoroutine(vm, postId, null)`). */
class CreatePostCommentCoroutine(private val viewModel: CommentViewModel, private val postId: String) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation is discarded; only viewModel and postId are kept.
     */
    constructor(viewModel: CommentViewModel, postId: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, postId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.createPostComment(postId)
}
