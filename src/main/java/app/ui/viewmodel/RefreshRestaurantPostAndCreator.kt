package app.ui.viewmodel

import android.util.Log
import app.food.post.copy
import app.network.query.ModelQueryRestaurant
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The group list's refresh after the restaurant details screen returns, as the search screen's
 * refresh of the same name does on its list: the shop whose id is given is fetched again, and its
 * entry leaves the results when the shop is gone. A null id changes nothing. Java launches it as
 * new RefreshRestaurantPostAndCreator(shopId, viewModel, null) through CoroutineUtils.launch.
 */
class RefreshRestaurantPostAndCreator(
    private val shopId: String?,
    private val viewModel: HomeGroupViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shopId == null) return
        val currentList = viewModel.searchResults.value?.toList()
        if (currentList == null || viewModel.getUserOrNull() == null) {
            viewModel.clearResults()
            return
        }
        viewModel.searchResults.value = currentList.map { item ->
            if (item is RestaurantEntity && item.shop?.id == shopId) {
                val shop = runCatching {
                    withContext(Dispatchers.IO) { ModelQueryRestaurant(shopId) }
                }.getOrElse { error ->
                    Log.e("HomeGroupViewModel", "refreshRestaurant: $error")
                    viewModel.searchResults.value = null
                    viewModel.isLoading.value = true
                    return
                }
                if (shop != null) item.copy(shop = item.shop) else null
            } else {
                item
            }
        }.filterNotNull()
    }
}
