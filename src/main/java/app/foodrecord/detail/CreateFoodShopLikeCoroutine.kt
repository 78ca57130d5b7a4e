/*
 * Toggles the current user's like on the comment at index i of the loaded comments: a non-empty
 * likes list means remove, and an empty one means add. The user is fetched on IO first, and the
 * outcome is reported through commentUnliked, commentLiked or likeFailed, with loading set around
 * the network call.
 */
package app.foodrecord.detail

import app.network.query.CreateFoodRecordLikesCoroutine2
import app.network.query.DeleteRecordLikesAction
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateFoodShopLikeCoroutine(
    viewModel: RecordDetailsViewModel,
    i: Int,
) {
    val user = withContext(Dispatchers.IO) { UserFetcher() }
    // Returns before loading is set when no comments are loaded, leaving the flag untouched.
    val comments = viewModel.comments.value ?: return

    // Any entry in the likes list counts as liked; for example, size 2 takes the delete branch.
    if (comments[i].foodRecordComments.likes.size != 0) {
        viewModel.loading.setLoading(true)
        val likeResult = withContext(Dispatchers.IO) { DeleteRecordLikesAction(comments[i].foodRecordComments.id, user!!.id) }
        if (likeResult!!.deleteFoodRecordLikes != null) {
            viewModel.commentUnliked.value = true
        } else {
            viewModel.likeFailed.value = true
        }
    } else {
        viewModel.loading.setLoading(true)
        val likeResult =
            withContext(Dispatchers.IO) {
                // Passes "1" and the comment's target user, while the reply version passes "2" and
                // the reply author.
                CreateFoodRecordLikesCoroutine2(
                    comments[i].foodRecordComments.id,
                    comments[i].foodRecordComments.commentToUserId,
                    "1",
                    comments[i].foodRecordComments.foodRecord.id,
                    user!!.id,
                )
            }

        if (likeResult!!.createFoodRecordLikes == null) {
            viewModel.likeFailed.value = true
        } else {
            viewModel.commentLiked.value = true
        }
    }
    viewModel.loading.setLoading(false)
}
