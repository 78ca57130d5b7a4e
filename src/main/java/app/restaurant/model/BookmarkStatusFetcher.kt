/*
 * Checks off the main thread whether the current user has bookmarked a food item and stores the
 * answer in the view model's isDeleting flag.
 */
@file:JvmName("BookmarkStatusFetcher")

package app.restaurant.model

import app.network.query.GetUserBookMarkedCoroutine2
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookmarkStatusFetcher(
    viewModel: RestaurantDetailsViewModel,
    foodId: String
) {
    // Without a user no query runs and isDeleting keeps its old value.
    val user = withContext(Dispatchers.IO) { UserFetcher() } ?: return

    val result = withContext(Dispatchers.IO) { GetUserBookMarkedCoroutine2(user.id, foodId) }

    viewModel.isDeleting.value = result?.getUserBookMarked != null

}
