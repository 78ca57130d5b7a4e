/*
 * Loads one page of restaurant search results into the view model's post list and flags each
 * restaurant whose id is in the blocked-user list. Filter type, filter params and page number are
 * read from the view model, and the search runs on the IO dispatcher. Results are appended to
 * whatever list is already shown. Loading is switched on first and off again on every exit but
 * one.
 */
package app.foodrecord.viewmodel

import app.blocked.BlockedUserLogic
import app.network.query.SearchRestaurantCoroutine
import app.restaurant.model.RestaurantEntity
import com.amplifyframework.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestaurantRetrieveList(private val viewModel: FoodRecordViewModel) {
    suspend operator fun invoke() {
        val user = viewModel.loadUser() ?: return viewModel.resetState()
        try {
            viewModel.loadingViewModel.setLoading(true)
            // Only filter type 1 runs a search; any other value takes the null path and clears the
            // list.
            val result = if (viewModel.filterType.value == 1) {
                withContext(Dispatchers.IO) { SearchRestaurantCoroutine(viewModel.filterParams.value!!, 10, viewModel.pageNumber) }
            } else {
                null
            }
            if (result == null) {
                viewModel.loadingViewModel.setLoading(false)
                viewModel.postList.value = emptyList()
                return
            }
            // The search's next-page token is stored in errorMessage, and the early-return check
            // below reads it.
            viewModel.errorMessage.value = result.data.nextToken
            val restaurants = mutableListOf<RestaurantEntity>()
            for (shop in result.data.items) {
                // A failed blocked-user lookup counts as not blocked.
                val isBlockedUser = runCatching {
                    BlockedUserLogic.getBlockedUserList().contains(shop.getId())
                }.getOrElse { false }
                val entity = RestaurantEntity(
                    null, isBlockedUser, shop, null, null, null, false, false,
                    1,
                )
                restaurants.add(entity)
            }
            // Appending, not replacing, lets pages build up; a null list counts as empty.
            viewModel.postList.value = (viewModel.postList.value ?: emptyList()) + restaurants
            // An empty page with a non-null token returns here and leaves loading on.
            if (restaurants.isEmpty() && viewModel.errorMessage.value != null) return
            viewModel.loadingViewModel.setLoading(false)
        } catch (e: ApiException) {
            viewModel.resetState()
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
