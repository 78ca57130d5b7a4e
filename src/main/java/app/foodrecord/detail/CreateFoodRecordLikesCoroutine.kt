/*
 * Creates a like on a food record off the main thread, with the view model's loading flag set
 * around the call, and publishes through hasReplies whether the server returned a like object.
 */
package app.foodrecord.detail

import app.network.query.CreateFoodRecordMarkLikesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateFoodRecordLikesCoroutine(
    viewModel: RecordDetailsViewModel,
    foodRecordId: String,
    toUserId: String,
) {
    viewModel.loading.setLoading(true)
    val currentUser = viewModel.loadCurrentUser()
    val response =
        withContext(Dispatchers.IO) {
            CreateFoodRecordMarkLikesCoroutine(
                foodRecordId,
                0,
                toUserId,
                currentUser!!.id,
                foodRecordId,
            )
        }
    // A null user or response throws here, before loading is cleared.
    viewModel.hasReplies.value = response!!.createFoodRecordLikes != null
    viewModel.loading.setLoading(false)
}
