/*
 * Loads one page of posts into the discovery feed and appends it to the items already shown. It
 * fetches the current user and queries posts on the IO dispatcher, passing the token held in
 * errorMessage and storing the returned nextToken back there for the next call. Posts by authors
 * listed in the Gson-encoded "pas" preference are dropped, and a Defaults entry is appended while
 * a token remains.
 */
package app.discovery

import android.content.Context
import android.util.Log
import app.blocked.BlockedUserLogic
import app.discovery.model.Defaults
import app.discovery.model.DiscoveryModel
import app.network.query.GetPostsFoodShopCoroutine
import com.amplifyframework.api.ApiException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The subclass keeps List<String> as a runtime type so Gson can decode the stored id list.
 */
class StringListTypeToken : TypeToken<List<String>>()

@Suppress("UNCHECKED_CAST")
suspend fun DiscoveryViewModel.retrieveList() {
    val userResult = fetchCurrentUser()

    /**
     * Without a user the feed is reset and no query runs.
     */
    if (userResult == null) {
        resetFeedState()
        return
    }
    /**
     * Drops the previous page's Defaults entry so it does not end up mid-list once this page is
     * appended.
     */
    feedItems.value =feedItems.value?.filter { item -> item !is Defaults }
    try {
        loadingViewModel.setLoading(true)

        val following = userResult.following
        // One userID clause per follow, so the OR list has exactly one entry per follow.
        val orConditions = following.map { follow ->
            val userIdCondition: Map<String, Any> = if (follow.to == null) {
                mapOf("eq" to "")
            } else {
                mapOf("eq" to follow.to.id)
            }
            mapOf("userID" to userIdCondition)
        }

        val filter = mapOf("or" to orConditions)
        val nextToken = errorMessage.value


        val searchPostsResult =
            when (selectedTab.value) {
                // Tab 0 filters by uploadedMedia or an empty map, tab 1 by the follows; any other
                // tab yields null and an emptied feed.
                0 -> {
                    withContext(
                        Dispatchers.IO,
                        { GetPostsFoodShopCoroutine(userResult.id, uploadedMedia.value ?: emptyMap<String, Any>(), 10, nextToken) }
                    )
                }
                1 -> {
                    withContext(
                        Dispatchers.IO,
                        { GetPostsFoodShopCoroutine(userResult.id, filter, 10, nextToken) }
                    )
                }
                else -> null
            }

        if (searchPostsResult == null) {
            loadingViewModel.setLoading(false)
            feedItems.value = emptyList()
            return
        }

        // Stored before building the list so the Defaults check below sees this page's token.
        errorMessage.value = searchPostsResult.searchPosts.nextToken
        val items = searchPostsResult.searchPosts.items
        val newFeedItems = items.map { item ->
            // A failed lookup of blocked users counts as not blocked
            val isBlocked = runCatching {
                val blockedUserIds = BlockedUserLogic.getBlockedUserList()
                blockedUserIds.contains(item.user.id)
            }.getOrDefault(false)
            DiscoveryModel(

                isDefault = item.likes.isEmpty(),
                isBlocked = isBlocked,
                post = item
            )
        }
        val sharedPreferences = appContext.getSharedPreferences("pas", Context.MODE_PRIVATE)
        val pas = sharedPreferences.getString("pas", "")
        val gson = Gson()
        // blockUserId may be null, which the loop below treats as no blocked authors.
        val blockUserId: List<String>? = gson.fromJson(pas, StringListTypeToken().type)
        val currentFeedItems = feedItems.value ?: emptyList()
        // Only posts whose author is not in the stored block list go to posts
        posts.clear()
        for (i in newFeedItems.indices) {
            val discoveryModel = newFeedItems[i]
            isFirstLoad = true
            // The flag is set true for each item and cleared when any stored id equals the
            // author's id.
            if (blockUserId != null && blockUserId.isNotEmpty()) {
                for (j in blockUserId.indices) { // Iterate using indices and get value inside
                    val Id = blockUserId[j]
                    if (Id == discoveryModel.post!!.user.id) {
                        isFirstLoad = false
                    }
                }
            }
            if (isFirstLoad) {
                posts?.add(discoveryModel)
            }
        }
        // The page as filtered above (blocked authors' posts left out).
        val updatedFeedItems = currentFeedItems + posts
        val resultItems = updatedFeedItems.toMutableList()

        val nextTokenValue = errorMessage.value
        // Appends Defaults only when a non-blank token remains for the next call.
        if (nextTokenValue != null && !nextTokenValue.isBlank()) {
            resultItems.add(Defaults)
        }
        feedItems.value = resultItems
        if (newFeedItems.isEmpty() && errorMessage.value != null) {
            return
        }

        loadingViewModel.setLoading(false)
    } catch (e: ApiException) {
        Log.d(logTag, "retrieveList: e: $e")
        // On an API failure the feed is reset and loading turned off.
        resetFeedState()
        loadingViewModel.setLoading(false)
    }
}
