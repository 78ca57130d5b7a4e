/*
 * Toggles the like on reply index of comment i the same way as the comment version, using the
 * reply's own likes list, its id and its author as target. After either branch it clears loading
 * and also sets commentUnliked, so observers of that flag fire after every completed reply toggle.
 */
package app.foodrecord.detail

import app.network.query.CreateFoodRecordLikesCoroutine2
import app.network.query.DeleteRecordLikesAction
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateFoodShopReplyLikeCoroutine(
    viewModel: RecordDetailsViewModel,
    i: Int,
    index: Int,
) {
    val user = withContext(Dispatchers.IO) { UserFetcher() }
    val comments = viewModel.comments.value ?: return
    // An out-of-range i or index throws here, before the loading flag is set.
    val forUser = comments[i].foodRecordComments.replys[index]

    if (forUser.likes.size != 0) {
        viewModel.loading.setLoading(true)
        val likeresult = withContext(Dispatchers.IO) { DeleteRecordLikesAction(forUser.id, user!!.id) }
        if (likeresult!!.deleteFoodRecordLikes != null) {
            viewModel.replyUnliked.value = true
        } else {
            viewModel.likeFailed.value = true
        }
    } else {
        viewModel.loading.setLoading(true)
        val likeresult =
            withContext(Dispatchers.IO) {
                CreateFoodRecordLikesCoroutine2(
                    forUser.id,
                    forUser.fromUser.id,
                    "2",
                    comments[i].foodRecordComments.foodRecord.id,
                    user!!.id,
                )
            }
        // The null check is the reverse of the comment version's, but outcomes map the same way: a
        // non-null like means success.
        if (likeresult!!.createFoodRecordLikes != null) {
            viewModel.replyLiked.value = true
        } else {
            viewModel.likeFailed.value = true
        }
    }
    viewModel.loading.setLoading(false)
    viewModel.commentUnliked.value = true
}
