/*
 * Runs the reply delete query for replyId on IO, then sets isDeletingComment to true, with the
 * loading indicator on around the call.
 */
package app.restaurant.model

import app.network.query.DeleteFoodShopReplyQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFoodShopReplyCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val replyId: String
) {

    suspend fun invoke() {
        viewModel.loadingViewModel.setLoading(true)
        withContext(Dispatchers.IO) {
            DeleteFoodShopReplyQuery(replyId)
        }
        // The query result is discarded, so the flag is set to true whatever the query returns.
        viewModel.isDeletingComment.setValue(true)
        viewModel.loadingViewModel.setLoading(false)
    }
}
