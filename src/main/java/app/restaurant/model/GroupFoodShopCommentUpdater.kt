/*
 * Submits a comment for the given food id on the IO dispatcher, with the loading indicator
 * switched on before the call and off after.
 */
@file:JvmName("GroupFoodShopCommentUpdater")

package app.restaurant.model

import app.network.query.UpdateFoodShopCommentJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GroupFoodShopCommentUpdater(
    viewModel: RestaurantDetailsViewModel,
    foodId: String,
    comment: String
) {
    viewModel.loadingViewModel.setLoading(true)

    val response = withContext(Dispatchers.IO) {
        UpdateFoodShopCommentJob(foodId, comment)
    }

    // Only a non-null response reaches bookmarkResult; on null the earlier value stays.
    if (response != null) {
        viewModel.bookmarkResult.value = response
    }

    viewModel.loadingViewModel.setLoading(false)
}
