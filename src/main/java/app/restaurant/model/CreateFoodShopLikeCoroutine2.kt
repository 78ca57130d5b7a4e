/*
 * Toggles the current user's like on the comment entry at position in the view model's comments.
 * It fetches the user, then sends a create query if the entry's likes list is empty and a delete
 * query otherwise. Both queries run on Dispatchers.IO, and the outcome is reported only through
 * view-model flags, with loading switched on before the query and off at the end.
 */
package app.restaurant.model

import app.chat.entity.RestaurantFoodShopCommentEntity
import app.network.query.CreateFoodShopLikeQuery
import app.network.query.DeleteFoodShopLikeQuery
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateFoodShopLikeCoroutine2(
    private val viewModel: RestaurantDetailsViewModel,
    private val position: Int
) {

    suspend fun invoke() {
        val currentUser = withContext(Dispatchers.IO) { UserFetcher() }
        // If no comment list is loaded, the method returns before loading is switched on.
        val shop = viewModel.comments.value ?: return
        (shop[position] as RestaurantFoodShopCommentEntity).shop.let { item ->
            if (item.likes.isEmpty()) {
                viewModel.loadingViewModel.setLoading(true)
                val createFoodShopLike = withContext(Dispatchers.IO) {
                    CreateFoodShopLikeQuery(
                        item = item.id,
                        type = "",
                        choice = "1",
                        foodShopId = item.foodShop.id,
                        userId = currentUser!!.id

                    )
                }

                // A null query result and a null createFoodShopLike field both count as failure.
                if (createFoodShopLike?.createFoodShopLike == null) {
                    viewModel.isDisliked.setValue(true)
                } else {
                    viewModel.isBookmarked.setValue(true)
                }
            } else {
                viewModel.loadingViewModel.setLoading(true)
                val deleteResult =
                    withContext(Dispatchers.IO) { DeleteFoodShopLikeQuery(item.id, currentUser!!.id) }
                if (deleteResult?.deleteFoodShopLike != null) {
                    viewModel.hasMoreComments.setValue(true)
                } else {
                    viewModel.isDisliked.setValue(true)
                }
            }
        }
        viewModel.loadingViewModel.setLoading(false)
    }

}
