package app.food.post

import app.restaurant.model.RestaurantEntity
import com.amplifyframework.datastore.generated.model.FoodRecord
import com.amplifyframework.datastore.generated.model.FoodShop
import com.amplifyframework.datastore.generated.model.Post

/**
 * copy() with named arguments for the list entities, which are Java classes: each argument left out
 * keeps the entity's own value. isUserBlocked is the name the search list passes isBlocked under.
 */
fun FoodRecordEntity.copy(
    postId: String = this.postId,
    isBlocked: Boolean = this.isBlocked,
    record: FoodRecord = this.record,
    isUserBlocked: Boolean = isBlocked,
): FoodRecordEntity = FoodRecordEntity(postId, isUserBlocked, record)

fun RestaurantEntity.copy(
    id: String = this.id,
    isBlocked: Boolean = this.isBlocked,
    shop: FoodShop? = this.shop,
    record: FoodRecord? = this.record,
    post: Post? = this.post,
    forward: Post? = this.forward,
    isState: Boolean = this.isState,
    numState: Boolean = this.numState,
): RestaurantEntity = RestaurantEntity(id, isBlocked, shop, record, post, forward, isState, numState)
