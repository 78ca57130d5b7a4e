package app.collect.model

import app.base.TabAction
import app.restaurant.model.RestaurantEntity
import com.amplifyframework.datastore.generated.model.FoodRecord
import com.amplifyframework.datastore.generated.model.FoodShop
import com.amplifyframework.datastore.generated.model.Post
import java.util.UUID

/*
 * The bookmark screen's loads and the Java types it builds with named arguments, under the names
 * BookMarkModel and BookMarkCollector use.
 */

/** The tab bar request (tabs, selected index), as BookMarkModel writes it with named arguments. */
fun TabRequest(tabItems: List<TabAction>, selectedIndex: Int?): app.base.TabRequest =
    app.base.TabRequest(tabItems, selectedIndex)

/** One bookmark row (a post, a food record or a restaurant), with a new id; socialMedia is the forwarded post. */
fun RestaurantEntity(
    blocked: Boolean,
    shop: FoodShop?,
    record: FoodRecord?,
    post: Post?,
    socialMedia: Post?
): RestaurantEntity = RestaurantEntity(UUID.randomUUID().toString(), blocked, shop, record, post, socialMedia, false, false)

/** Loads the user's bookmarks of [bookmarkType] (the selected tab) into the list. */
suspend fun restaurantListRefresh(model: BookMarkModel, bookmarkType: Int) = BookMarkCollector(model, bookmarkType).collect()

/** The bookmark list the collector has loaded ([_foodShop]: restaurant bookmarks). */
class FavoriteList(private val model: BookMarkModel, private val _foodShop: Boolean) {
    fun getList(): List<Any>? = model.listItems.value
}

/** Deletes bookmark [bookMarkId] of [userId] (the delete tasks pass the id under this name). */
suspend fun DeleteUserCoroutine(userId: String?, bookMarkId: String?) =
    app.network.query.DeleteUserCoroutine(userId, bookMarkId)
