/*
 * Bookmarks restaurantId for the current user. It fetches the user on IO, resolves the id through
 * UiHelpers.getUserId2, runs the create query on IO and reports the outcome in isRefreshing.
 */
package app.restaurant.model

import app.network.query.CreateUserBookMarkedRestaurantSuspend
import app.network.query.UserFetcher
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateUserBookmarkCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val restaurantId: String
) {
    suspend fun invoke() {
        val currentUser = withContext(Dispatchers.IO) { UserFetcher() }
        viewModel.loadingViewModel.setLoading(true)
        val result = withContext(Dispatchers.IO) {
            CreateUserBookMarkedRestaurantSuspend(
                userId = UiHelpers.getUserId2(currentUser, "currentUser!!.id"),
                restaurantId = restaurantId
            )
        }
        // isRefreshing is false if the result or its createUserBookMarked field is null and true
        // otherwise, and loading is cleared in both cases.
        if (result?.createUserBookMarked == null) {
            viewModel.isRefreshing.setValue(false)
        } else {
            viewModel.isRefreshing.setValue(true)
        }
        viewModel.loadingViewModel.setLoading(false)

    }
}
