/*
 * Re-fetches the shop of every post in postList that belongs to one restaurant and republishes the
 * list. Other posts stay as they were.
 */
package app.foodrecord.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.query.ModelQueryRestaurant
import app.food.post.copy
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FoodRecordViewModel.refreshRestaurantPostAndCreator(restaurantId: String?) {
    viewModelScope.launch {
        restaurantId ?: return@launch

        val postsList = postList.value?.toMutableList()
        val fetchUser = this@refreshRestaurantPostAndCreator.loadUser()

        if (postsList == null || fetchUser == null) {
            resetState()
            return@launch
        }
        // With restaurantId "b" and posts whose shops are "a" and "b", only the second post is
        // fetched again, on the IO dispatcher.
        postsList.map { item ->
            if (item is RestaurantEntity) {

                val fetchResult = if (item.shop?.id == restaurantId) {
                    try {
                        withContext(Dispatchers.IO) {
                            ModelQueryRestaurant(restaurantId)
                        }
                    } catch (e: Throwable) {
                        // A failed fetch ends the whole coroutine, so postList keeps its old
                        // contents.
                        recordList.value = null
                        isLoading.value = true
                        return@launch
                    }
                } else item.shop

                // A null fetch result maps the post to null and does not keep the old item.
                fetchResult?.let {
                    item.copy(
                        shop = it
                    )
                }
            } else item
        }.toList()
            .let {
                postList.value = it as List<Any>
            }
    }

}
