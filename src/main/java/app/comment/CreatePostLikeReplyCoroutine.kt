/*
 * Toggles a like on one reply: the child at childPosition in the replyByCommentId list of the
 * comment at groupPosition. The flow matches the top-level version, with a user fetch on IO and a
 * delete-or-create chosen by whether the reply has likes. After a delete it sets isMuted, after a
 * create isReported, and isBookmarked when the response field is null. Every call with a non-null
 * list ends by setting isFollowing.
 */
package app.comment

import app.comment.source.CommentFrom
import app.network.query.CreatePostLikeCoroutine
import app.network.query.DeletePostLikeCoroutine
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommentViewModel.createPostLikehuifuInput(groupPosition: Int, childPosition: Int){
    var postId:String? = null
    if(commentFrom is CommentFrom.CommentFromPost){
        run {
            val createFrom =  commentFrom as CommentFrom.CommentFromPost
            postId = createFrom.postId
        }
    }
    val currentUser = withContext(Dispatchers.IO) {
        UserFetcher()
    }
    val commentListPage = items.value
    if (commentListPage != null) {
        val item = commentListPage[groupPosition]
        // Both indices must be in range, and childPosition indexes the parent comment's reply
        // list.
        val reply = item.mPostComment.replyByCommentId[childPosition]
        // already liked: remove the like, otherwise create one
        if(reply.likes.size !=0){
            loadingViewModel.setLoading(true)
            val deletePostLikeResponse = withContext(Dispatchers.IO) {
                DeletePostLikeCoroutine(item.mPostComment.id,currentUser!!.id)
            }
            if(deletePostLikeResponse!!.deletePostLike==null){
                isBookmarked.value = true
            }else{
                isMuted.value = true
            }

            loadingViewModel.setLoading(false)
        }else{
            loadingViewModel.setLoading(true)
            val createPostLikeResponse = withContext(Dispatchers.IO) {
                // The reply's own id and its fromUser id are sent, with "1" as the fourth
                // argument.
                CreatePostLikeCoroutine(currentUser!!.id,reply.id,reply.fromUser.id,"1",postId!!)
            }
            if(createPostLikeResponse!!.createPostLike==null){
                isBookmarked.value = true
            }else{
                isReported.value = true

            }
            loadingViewModel.setLoading(false)

        }
    }else{
        return
    }

    // This line is reached after either branch, so isFollowing is set on top of that branch's
    // flag.
    isFollowing.value = true

}
