/*
 * Toggles the current user's like on the top-level comment at position. It reads postId only when
 * commentFrom is CommentFromPost and fetches the user on IO. It then deletes the like if the
 * comment has any likes, or creates one otherwise. Results go out through LiveData flags:
 * isBookmarked when the response field is null, isFollowing after a delete, and isLiked after a
 * create. Loading is shown around each request.
 */
package app.comment

import app.comment.source.CommentFrom
import app.network.query.CreatePostLikeCoroutine
import app.network.query.DeletePostLikeCoroutine
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommentViewModel.createPostLikeInput(position: Int){
    // Stays null for any other commentFrom, yet the create branch below requires it through
    // postId!!.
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
        // position must be a valid index in the current page.
        val item = commentListPage[position]
        // already liked: remove the like, otherwise create one
        if(item.mPostComment.likes.size !=0){
            loadingViewModel.setLoading(true)
            val deletePostLikeResponse = withContext(Dispatchers.IO) {
                DeletePostLikeCoroutine(item.mPostComment.id,currentUser!!.id)
            }
            if(deletePostLikeResponse!!.deletePostLike==null){
                isBookmarked.value = true
            }else{
                isFollowing.value = true
            }

            loadingViewModel.setLoading(false)
        }else{
            loadingViewModel.setLoading(true)
            val createPostLikeResponse = withContext(Dispatchers.IO) {
                // The comment's author is passed as the target user, with "0" where the reply
                // version passes "1".
                CreatePostLikeCoroutine(currentUser!!.id,item.mPostComment.id,item.mPostComment.user.id,"0",postId!!)
            }
            if(createPostLikeResponse!!.createPostLike==null){
                isBookmarked.value = true
            }else{
                isLiked.value = true
            }
            loadingViewModel.setLoading(false)

        }
    }else{
        // By this point the user fetch has already run, but no like request is sent.
        return
    }

}
