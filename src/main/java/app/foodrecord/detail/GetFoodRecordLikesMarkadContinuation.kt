/*
 * Stores in hasLikes whether FoodRecordLikesQuery, run on IO for this record and the current user,
 * returns a like entry; returns early with no user.
 */
package app.foodrecord.detail

import app.network.query.FoodRecordLikesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFoodRecordLikesMarkadContinuation(private val viewModel: RecordDetailsViewModel, private val recordId: String)  {

    suspend operator fun invoke() {
        //first user is null then stop
        viewModel.getUserOrNull() ?: return
        // The check above cached the user, so this call returns it without a fetch.
        val userId = viewModel.getUserOrNull()!!.id
        val effectedUserCallback =
            withContext(Dispatchers.IO) {
                FoodRecordLikesQuery(
                    recordId,
                    userId
                )
            }
        viewModel.hasLikes.value = (effectedUserCallback!!.getFoodRecordLikes != null)
    }
}
