/*
 * Runs the comment delete query for commentId on IO, then sets deleteResult to true, with the
 * loading indicator on around the call.
 */
package app.restaurant.model

import app.network.query.DeleteFoodShopCommentQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFoodShopCommentCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val commentId: String
) {
    suspend fun invoke() {
        viewModel.loadingViewModel.setLoading(true)
        withContext(Dispatchers.IO) {
            DeleteFoodShopCommentQuery(commentId)
        }
        // The query result is not read, so deleteResult becomes true whatever the query returns.
        viewModel.deleteResult.setValue(true)
        viewModel.loadingViewModel.setLoading(false)
    }

}
