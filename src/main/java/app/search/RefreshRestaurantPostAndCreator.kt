/*
 * Rebuilds the view model's item list: the restaurant entry whose shop id matches is re-queried,
 * and any restaurant entry left without a shop becomes a null element. Other items pass through
 * unchanged. The class runs the same refresh as a coroutine block that takes a scope.
 */
package app.search

import android.util.Log
import app.network.query.ModelQueryRestaurant
import app.food.post.copy
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshRestaurantPostAndCreator(
    userId: String?,
    viewModel: SearchViewModel,
) {
    if (userId == null) {
        return
    }
    val myList = viewModel.items.value?.toMutableList()
    val signInUserId = viewModel.fetchCurrentUser()
    // Without a loaded list or a signed-in user, an error is shown and the list is not touched.
    if (myList == null || signInUserId == null) {
        viewModel.showError()
        return
    }
    viewModel.items.value = myList.map {
        if (it is RestaurantEntity) {
            // The fetched shop only decides whether the entry stays; the entry keeps its own shop.
            val shop = if (it.shop?.id == userId) {
                runCatching {
                    withContext(Dispatchers.IO) {
                        ModelQueryRestaurant(userId)
                    }
                }.onFailure { error ->
                    Log.e(
                        viewModel.tag,
                        "refreshUserId: $error"
                    )
                    // A failing query clears the list and sets loading; the non-local return
                    // leaves before the mapped list is assigned.
                    viewModel.items.value = null
                    viewModel.loading.value = true
                    return
                }.getOrNull()
            } else {
                it.shop
            }
            // Null covers two cases: the matching query returned null, or a non-matching entry
            // already had no shop. For example, an entry with a null shop and any other id is
            // turned into null.
            if (shop != null) {
                it.copy(
                    shop = it.shop
                )
            } else {
                null
            }
        } else {
            it
        }
    }.toList()
}

/** The same refresh as Java launches it: new RefreshRestaurantPostAndCreator(postId, viewModel, null) through CoroutineUtils.launch. */
class RefreshRestaurantPostAndCreator(
    private val userId: String?,
    private val viewModel: SearchViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = RefreshRestaurantPostAndCreator(userId, viewModel)
}
