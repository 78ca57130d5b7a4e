/*
 * Refreshes the signed-in user's bookmark list. It publishes the loaded user, removes Defaults
 * entries from the feed, and fetches up to limit bookmarks on the IO dispatcher. It then wraps
 * each bookmark as a RestaurantEntity and passes the model to FavoriteList on the main dispatcher.
 */
package app.collect.model

import app.blocked.BlockedUserLogic
import app.discovery.model.Defaults
import app.network.query.SearchUserBookMarkedsCoroutine
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookMarkCollector(private val model: BookMarkModel, private val limit: Int) {
    suspend fun collect() {

        val currentUser = model.loadUser()
        model.currentUser.setValue(currentUser)

        // With no user, the feed is cleared and no query is made.
        if (currentUser == null) {
            model.clearFeed()
            return
        }

        val oldFeedItems = model.feedItems.value
        // A null feed stays null; otherwise only non-Defaults entries are kept, so [Defaults,
        // shop] becomes [shop].
        val newFeedList = oldFeedItems?.filter {
            it !is Defaults
        }
        model.feedItems.postValue(newFeedList)

        val userId = model.loadUser()!!.id
        val collectList = withContext(Dispatchers.IO) {
            SearchUserBookMarkedsCoroutine(userId, limit)
        }!!.searchUserBookMarkeds.items

        // Map collected items to RestaurantEntity
        val newList = collectList
            .toList()
            .map {
                RestaurantEntity(
                    blocked = try {
                        // Any throwable from the blocked-user lookup counts as not blocked, so one
                        // failure does not stop the mapping.
                        BlockedUserLogic.getBlockedUserList().contains(it.id)
                    } catch (e: Throwable) {
                        false
                    },
                    shop = it.foodShop,
                    record = it.foodRecord,
                    post = it.post,
                    socialMedia = null
                )
            }

        model.listItems.postValue(newList)
        model.listItems.setValue(emptyList())
        model.isBusy.setValue(true)

        withContext(Dispatchers.Main) {
            FavoriteList(model = model, _foodShop = false).getList()
        }
    }
}
