/*
 * Resolves the current user, then asks whether that user likes the shop with the given id, both on
 * the IO dispatcher.
 */
@file:JvmName("FoodShopLikeFetcher")

package app.restaurant.model

import app.network.query.FoodShopLikeQuery
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FoodShopLikeFetcher(
    id: String,
    viewModel: RestaurantDetailsViewModel
) {
    val user = withContext(Dispatchers.IO) { UserFetcher() } ?: return
    val result = withContext(Dispatchers.IO) { FoodShopLikeQuery(id, user.id) }
    // A null result or missing foodShop2 entry sets isFollowing to false.
    viewModel.isFollowing.value = result?.foodShopLike2 != null
}
