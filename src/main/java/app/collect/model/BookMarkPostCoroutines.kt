package app.collect.model

import app.food.post.copy
import app.network.query.DeletePostMutation
import app.network.query.ModelQueryRestaurant
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Deletes the user's own post [postId] from the bookmark screen's sheet (DeletePostTask); once
 * the server returns the deleted id, the list is loaded again. Java launches it as
 * new DeletePostCoroutine(id, viewModel, null), a coroutine body for CoroutineUtils.launch.
 */
class DeletePostCoroutine(
    private val postId: String,
    private val viewModel: BookMarkModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { DeletePostMutation(postId) }
        if (result?.deletePost?.id != null) {
            viewModel.refresh()
        }
    }
}

/**
 * Back from a restaurant's details: the bookmark rows of restaurant [restaurantId] are fetched
 * again (a null id changes nothing, as the food tab's RefreshRestaurantPost does).
 */
class RefreshRestaurantPostCoroutine(
    private val restaurantId: String?,
    private val viewModel: BookMarkModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        restaurantId ?: return
        val items = viewModel.listItems.value ?: return
        val shop = runCatching { withContext(Dispatchers.IO) { ModelQueryRestaurant(restaurantId) } }.getOrNull() ?: return
        viewModel.listItems.value = items.map { item ->
            if (item is RestaurantEntity && item.shop?.id == restaurantId) item.copy(shop = shop) else item
        }
    }
}
