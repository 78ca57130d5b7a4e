/*
 * Loads one page of IM chats posted by the current user's followers and appends it to
 * searchResults. It drops Defaults entries, turns loading on, builds an or-filter of userId
 * clauses and runs SearchIMChatsJob on the IO dispatcher. It then stores the returned nextToken in
 * currentUserId and appends the items as SearchEntity values.
 */
package app.ui.viewmodel

import app.chat.entity.SearchEntity
import app.discovery.model.Defaults
import app.network.query.SearchIMChatsJob
import com.amplifyframework.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchImChatsCoroutine(private val viewModel: HomeGroupViewModel) {
    suspend operator fun invoke() {
        viewModel.getUserOrNull() ?: return viewModel.clearResults()
        // postValue applies later on the main thread, so the value read below can still hold the
        // Defaults entries.
        viewModel.searchResults.postValue(viewModel.searchResults.value?.filter { it !is Defaults })
        try {
            viewModel.loadingViewModel.setLoading(true)
            val user = viewModel.getUserOrNull() ?: return viewModel.clearResults()
            // Followers without a sender contribute an empty id
            val idList: List<String> = user.followers?.map {
                if (it.from == null) "" else it.from.id
            } ?: emptyList()
            val userFilter = idList.map {
                // Example: followers from ids a and b give or: [[userId eq a], [userId eq b]].
                listOf("userId" to mapOf("eq" to it))
            }
            val filter = mapOf("or" to userFilter)
            val nextToken = viewModel.currentUserId.value
            withContext(Dispatchers.IO) {
                SearchIMChatsJob(
                    HomeGroupViewModel.searchPage,
                    filter
                )
            }?.let { result ->
                viewModel.currentUserId.value = result.searchIMChats.nextToken
                val entities: List<SearchEntity> = result.searchIMChats.items.map {
                    SearchEntity(null, it, 1)
                }
                viewModel.searchResults.postValue(
                    ((viewModel.searchResults.value ?: emptyList()).plus(entities)).toList()
                )
                // Loading stays on only when the page came back empty but a nextToken was
                // returned.
                if (entities.isNotEmpty() || viewModel.currentUserId.value == null) {
                    viewModel.loadingViewModel.setLoading(false)
                }
            } ?: run {
                // A null result stops loading and sets searchResults to an empty list.
                viewModel.loadingViewModel.setLoading(false)
                viewModel.searchResults.value = emptyList()
            }
        } catch (e: ApiException) {
            // On an ApiException the results are cleared and loading is turned off.
            viewModel.logTag.apply { "retrieveList: e: $e" }
            viewModel.clearResults()
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
