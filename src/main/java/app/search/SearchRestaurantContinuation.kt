/*
 * Loads one page of restaurant search results and appends it to items. It strips the Defaults
 * marker from the existing list, builds a filter from query and runs the search on the IO
 * dispatcher with cursor as the page token. The returned token is posted to cursor. Loading is
 * switched on for the request and switched off in finally, and any Exception in the block calls
 * showError.
 */
package app.search

import app.discovery.model.Defaults
import app.network.query.NetworkQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchRestaurantContinuation(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Removes the marker from the previous page so it does not sit in the middle once new
            // shops are appended.
            items.value = items.value?.filterNot { it is Defaults }
            try {
                loadingViewModel.setLoading(true)
                search()
                val filter = mutableMapOf<String, Any?>().apply {
                    val queryStr: String? = query.value
                    // A null or empty query leaves the filter empty; otherwise a shop matches when
                    // its Chinese or English name starts with the query phrase.
                    if (!queryStr.isNullOrEmpty()) {
                        put("or", listOf(
                            mapOf("shopnamezh" to mapOf("matchPhrasePrefix" to queryStr)),
                            mapOf("shopnameen" to mapOf("matchPhrasePrefix" to queryStr))
                        ))
                    }
                }
                val nextToken = cursor.value
                val json = withContext(Dispatchers.IO) {
                    NetworkQuery.searchRestaurants(filter, nextToken)
                }
                if (json == null) {
                    // A null response replaces the whole list with an empty one, not just this
                    // page.
                    items.postValue(emptyList())
                } else {
                    cursor.postValue(json.searchFoodShops.nextToken)
                    val shops = json.searchFoodShops.items
                    val list = (items.value.orEmpty() + shops).toMutableList()
                    // Trailing marker while a further page can be loaded
                    if (!cursor.value.isNullOrBlank()) list.add(Defaults.INSTANCE)
                    items.value = list
                }
            } catch (e: Exception) {
                showError()
            } finally {
                loadingViewModel.setLoading(false)
            }
        }
    }
}
