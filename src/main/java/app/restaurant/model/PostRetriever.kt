/*
 * Loads the current user, then fetches shop details for the view model's recordId on the IO
 * dispatcher and stores them in foodShop.
 */
package app.restaurant.model

import app.network.query.GetSearchRestDetailsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostRetriever(
    viewModel: RestaurantDetailsViewModel
) {
    viewModel.loadCurrentUser()

    try {
        viewModel.loadingViewModel.setLoading(true)

        val shop = withContext(Dispatchers.IO) {
            GetSearchRestDetailsCoroutine(viewModel.recordId)
        }

        viewModel.foodShop.value = shop

    } catch (e: Exception) {
        // Any Exception clears foodShop.
        viewModel.foodShop.value = null
    }
}
