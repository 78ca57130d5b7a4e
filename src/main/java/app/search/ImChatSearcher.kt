/*
 * Runs one page of a chat search for the current user and merges it into the view model's item
 * list, so repeated calls page onward using the stored cursor. A trailing Defaults marker is
 * stripped before the request and re-added only when the response carries a further page token.
 * The loading flag is raised for the request and always cleared in finally.
 */
package app.search

import android.util.Log
import app.discovery.model.Defaults
import app.network.query.SearchImChatsCoroutine
import app.search.model.ImChatSearchModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImChatSearcher(private val viewModel: SearchViewModel) {
    suspend fun search() {
        // Without a user, no request is made and the loading flag is never touched.
        val user = viewModel.fetchCurrentUser() ?: run { viewModel.showError(); return }
        viewModel.items.postValue(viewModel.items.value?.filter { it !is Defaults })
        try {
            viewModel.loadingViewModel.setLoading(true)
            viewModel.search()
            val filter = LinkedHashMap<String, Any>()
            val query = viewModel.query.value
            // An empty or null query leaves the filter empty; a query like "cat" matches either
            // title or introduction by phrase prefix.
            if (!query.isNullOrEmpty()) {
                filter["or"] = listOf(
                    mapOf("title" to mapOf("matchPhrasePrefix" to query)),
                    mapOf("introduction" to mapOf("matchPhrasePrefix" to query)),
                )
            }
            withContext(
                Dispatchers.IO,
                { SearchImChatsCoroutine(
                    filter = filter,
                    sort = mapOf("field" to "createdAt", "direction" to "desc"),
                    limit = 10,
                    nextToken = viewModel.cursor.value,
                    userId = user.id,
                ) },
            )?.apply {
                // The cursor is stored before the list is built, so the marker check below sees
                // the new token.
                viewModel.cursor.value = searchIMChats.nextToken
                viewModel.items.value =
                    (viewModel.items.value.orEmpty() + searchIMChats.items.map { ImChatSearchModel(it) })
                        .toMutableList()
                        .apply {
                            // Append Defaults when a next page token is present
                            viewModel.cursor.value.takeIf { !it.isNullOrBlank() }?.let {
                                add(Defaults.INSTANCE)
                            }
                        }
            } ?: run {
                // A null result clears the list rather than keeping earlier pages.
                viewModel.items.value = emptyList()
            }
        } catch (e: java.lang.Exception) {
            Log.e(viewModel.tag, "retrieveList: e: $e")
            viewModel.showError()
        } finally {
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
