/*
 * Sends edited reply text for the given reply id on the IO dispatcher, with the shared loading
 * indicator switched on before the call and off after.
 */
@file:JvmName("FoodShopReplyUpdater")

package app.restaurant.model

import app.network.query.UpdateFoodShopReplyJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FoodShopReplyUpdater(
    viewModel: RestaurantDetailsViewModel,
    replyId: String,
    text: String
) {
    viewModel.loadingViewModel.setLoading(true)

    val response = withContext(Dispatchers.IO) {
        UpdateFoodShopReplyJob(replyId, text)
    }

    // likeResult is only assigned on a non-null response; otherwise it keeps its previous value.
    if (response != null) {
        viewModel.likeResult.value = response
    }

    viewModel.loadingViewModel.setLoading(false)
}
