/*
 * Toggles the current user's like on one reply: groupPosition picks the comment entry in comments
 * and childPosition picks the reply in that entry's replys list. Loading is switched on before the
 * user is fetched. The create query passes choice "2" and the reply author's id as type.
 */
package app.restaurant.model

import app.chat.entity.RestaurantFoodShopCommentEntity
import app.network.query.CreateFoodShopLikeQuery
import app.network.query.DeleteFoodShopLikeQuery
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateFoodShopLikeReplyCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val groupPosition: Int,
    private val childPosition: Int
) {
    suspend fun invoke() {
        viewModel.loadingViewModel.setLoading(true)
        val currentUser = withContext(Dispatchers.IO) { UserFetcher() }
        // The entry at groupPosition must be a RestaurantFoodShopCommentEntity, or the cast throws
        // ClassCastException.
        val shop = viewModel.comments.value ?: return
        (shop[groupPosition] as RestaurantFoodShopCommentEntity).shop.let { item ->
            if (item.replys[childPosition].likes.isEmpty()) {

                val createFoodShopLike = withContext(Dispatchers.IO) {
                    CreateFoodShopLikeQuery(
                        item = item.replys[childPosition].id,
                        type = item.replys[childPosition].fromUser.id,
                        choice = "2",
                        foodShopId = item.foodShop.id,
                        userId = currentUser!!.id

                    )
                }

                // A successful create sets isSending, and a null result or null field sets
                // isDisliked.
                if (createFoodShopLike?.createFoodShopLike == null) {
                    viewModel.isDisliked.setValue(true)
                } else {
                    viewModel.isSending.setValue(true)
                }
            } else {
                val deleteResult =
                    withContext(Dispatchers.IO) { DeleteFoodShopLikeQuery(item.replys[childPosition].id, currentUser!!.id) }
                // A successful delete sets isUpdating, and failure sets isDisliked again, so both
                // branches share that flag for errors.
                if (deleteResult?.deleteFoodShopLike != null) {
                    viewModel.isUpdating.setValue(true)
                } else {
                    viewModel.isDisliked.setValue(true)
                }
            }
        }
        viewModel.loadingViewModel.setLoading(false)
    }

}
