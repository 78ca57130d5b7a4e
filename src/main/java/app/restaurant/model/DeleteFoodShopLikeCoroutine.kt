/*
 * Calls DeleteFoodShopLikeCoroutine2 on IO with the user id from UiHelpers.getUserId2 and shopId.
 * It reports through isSubmitting whether the result carried a deleteFoodShopLike value.
 */
package app.restaurant.model

import app.network.query.DeleteFoodShopLikeCoroutine2
import app.network.query.UserFetcher
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFoodShopLikeCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val shopId: String
) {

    suspend fun invoke() {
        // The user is fetched before loading is switched on, so this fetch runs without the
        // indicator.
        val currentUser = withContext(Dispatchers.IO) { UserFetcher() }
        viewModel.loadingViewModel.setLoading(true)
        val result = withContext(Dispatchers.IO) {
            DeleteFoodShopLikeCoroutine2(
                UiHelpers.getUserId2(currentUser, "currentUser!!.id"),
                shopId
            )
        }
        // A null result or a null deleteFoodShopLike field gives false, and any other value gives
        // true.
        if (result?.deleteFoodShopLike == null) {
            viewModel.isSubmitting.setValue(false)
        } else {
            viewModel.isSubmitting.setValue(true)
        }
        viewModel.loadingViewModel.setLoading(false)
    }

}
