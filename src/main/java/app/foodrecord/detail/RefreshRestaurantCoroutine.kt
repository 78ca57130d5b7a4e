/*
 * Refreshes one restaurant inside the view model's restaurant list. An entry whose shop id equals
 * restaurantId is queried again on the IO dispatcher and copied with the new shop, while other
 * entries keep their shop. The rebuilt list then replaces the LiveData value. A null id returns at
 * once. A missing list, a missing current user or a failed query resets comments and leaves the
 * list as it was.
 */
package app.foodrecord.detail

import app.network.query.ModelQueryRestaurant
import app.food.post.copy
import app.restaurant.model.RestaurantEntity
import com.amplifyframework.datastore.generated.model.FoodShop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshRestaurantCoroutine(
    private val restaurantId: String?,
    private val viewModel: RecordDetailsViewModel
) {
    suspend fun invokeSuspend() {

        val restuID = restaurantId ?: return

        val mr = viewModel.restaurants.value?.toList()
        val ft = viewModel.loadCurrentUser()
        if (mr == null || ft == null) {
            viewModel.resetComments()
            return
        }

        val result = mr.map { item ->
            when(item) {
                !is RestaurantEntity -> return@map item
                else -> {
                    val restu = item.shop
                    // Only the matching restaurant is fetched again
                    val amplifyItem = if (restu?.id == restuID) {
                        kotlin.runCatching {
                            withContext(Dispatchers.IO,
                                { ModelQueryRestaurant(restuID) }
                            )

                        }.onFailure {
                            "refreshUserId: $it"

                            viewModel.resetComments()
                            // This return leaves invokeSuspend itself, so no partial list is
                            // written.
                            return
                        }.getOrNull().let(FoodShop::class.java::cast)
                    } else {
                        restu
                    }

                    // A null shop maps the entry to null, and filterNotNull then drops it from the
                    // list.
                    amplifyItem?.let {
                        item.copy(
                            shop = it
                        )
                    }
                }
            }
        }
        viewModel.restaurants.value = result.filterNotNull()
    }
}
