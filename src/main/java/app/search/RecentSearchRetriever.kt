/*
 * Loads stored recent searches newest first into the view model's items, with a SearchDefaults
 * header at index 0 only when at least one entry exists. A missing context shows an error without
 * touching the loading flag.
 */
package app.search

import android.util.Log
import app.base.AppPreferences
import app.search.model.RecentSearchModel
import app.search.model.SearchDefaults

class RecentSearchRetriever(private val viewModel: SearchViewModel) {
    suspend fun retrieve() {
        val appContext = viewModel.appContext ?: run { viewModel.showError(); return }
        try {
            viewModel.loadingViewModel.setLoading(true)
            AppPreferences.getRecentSearches(appContext)
                ?.reversed()
                ?.map { RecentSearchModel(it) }?.toMutableList<Any?>()?.apply {
                    // For stored [a, b] this yields [SearchDefaults, b, a].
                    if (isNotEmpty()) add(0, SearchDefaults.instance)
                }
                ?.also {
                    viewModel.items.value = it
                } ?: run {
                viewModel.items.value = emptyList()
            }
        } catch (e: java.lang.Exception) {
            Log.e(viewModel.tag, "retrieveRecentSearch: e: $e")
            viewModel.showError()
        } finally {
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
