/*
 * Fetches one page of records matching the query and appends them, unwrapped, to the view model's
 * items, reading and then replacing the stored cursor. Unlike the chat search it needs no current
 * user and sends no sort. Any exception is logged and shown as an error, and the loading flag is
 * cleared in finally.
 */
package app.search

import android.util.Log
import app.discovery.model.Defaults
import app.network.query.SearchRecordsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordSearcher(private val viewModel: SearchViewModel) {
    suspend fun search() {
        viewModel.items.postValue(viewModel.items.value?.filter { it !is Defaults })
        try {
            viewModel.loadingViewModel.setLoading(true)
            viewModel.search()
            val filter = LinkedHashMap<String, Any>()
            val query = viewModel.query.value
            // With a query, records must have a title that starts with the query phrase; without
            // one the filter stays empty and no condition is sent.
            if (!query.isNullOrEmpty()) {
                filter["title"] = mapOf("exists" to true)
                filter["or"] = listOf(mapOf("title" to mapOf("matchPhrasePrefix" to query)))
            }
            withContext(
                Dispatchers.IO,
                { SearchRecordsCoroutine(
                    filter = filter,
                    limit = 10,
                    nextToken = viewModel.cursor.value,
                ) },
            )?.apply {
                // Set before the list is built, so the marker check below sees the new token.
                viewModel.cursor.value = searchRecords.nextToken
                viewModel.items.postValue(
                    (viewModel.items.value.orEmpty() + searchRecords.items)
                        .toMutableList()
                        .apply {
                            // Append Defaults when a next page token is present
                            viewModel.cursor.value.takeIf { !it.isNullOrBlank() }?.let {
                                add(Defaults.INSTANCE)
                            }
                        }
                )
            } ?: run {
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
