/*
 * Removes restaurantId from the current user's bookmarks. It fetches the user on IO, resolves the
 * id through UiHelpers.getUserId2, runs the delete query on IO and reports the outcome in
 * isLoadingMore.
 */
package app.restaurant.model

import app.network.query.DeleteUserBookMarkedRestaurantQuery
import app.network.query.UserFetcher
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserBookmarkCoroutine(
    private val viewModel: RestaurantDetailsViewModel,
    private val restaurantId: String
) {
    suspend fun invoke() {
        val currentUser = withContext(Dispatchers.IO) { UserFetcher() }
        viewModel.loadingViewModel.setLoading(true)


        val result = withContext(Dispatchers.IO) {
            DeleteUserBookMarkedRestaurantQuery(
                userId = UiHelpers.getUserId2(currentUser, "currentUser!!.id"),
                restaurantId = restaurantId
            )
        }
        // isLoadingMore becomes false if the result or its deleteUserBookMarked field is null and
        // true otherwise, and loading is cleared after either case.
        if (result?.deleteUserBookMarked == null) {
            viewModel.isLoadingMore.setValue(false)
        } else {
            viewModel.isLoadingMore.setValue(true)
        }

        viewModel.loadingViewModel.setLoading(false)
    }

}
