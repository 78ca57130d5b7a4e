/*
 * Loads one page of community users matching query, marks each one as followed or not, and appends
 * them to items. It calls showError and stops when there is no current user. Otherwise it strips
 * the trailing Defaults marker, takes the follow list from search(), and requests ten users per
 * page sorted by username ascending, with cursor as the page token. Loading is on for the request
 * and off in finally.
 */
package app.search

import app.discovery.model.Defaults
import app.network.query.NetworkQuery
import app.search.model.SearchUserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchUserContinuation(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            if (fetchCurrentUser() == null) { showError() ; return }
            items.value = items.value?.filterNot { it is Defaults }
            try {
                loadingViewModel.setLoading(true)
                val followList = search()
                val filter = mutableMapOf<String, Any?>().apply {
                    val queryStr: String? = query.value
                    // Only a non-empty query adds conditions: the user has a userSub, is not
                    // deleted, and the display name, email or username starts with the query.
                    if (!queryStr.isNullOrEmpty()) {
                        put("userSub", mapOf("exists" to true))
                        put("deletedAt", mapOf("exists" to false))
                        put("or", listOf(
                            mapOf("displayname" to mapOf("matchPhrasePrefix" to queryStr)),
                            mapOf("email" to mapOf("matchPhrasePrefix" to queryStr)),
                            mapOf("username" to mapOf("matchPhrasePrefix" to queryStr))
                        ))
                    }
                }
                val nextToken = cursor.value
                val sort = mapOf("field" to "username", "direction" to "asc")
                val json = withContext(Dispatchers.IO) {
                    NetworkQuery.searchCommunityUsers(filter, sort, 10, nextToken)
                }
                if (json == null) {
                    // A null response replaces the list with an empty one.
                    items.postValue(emptyList())
                } else {
                    cursor.postValue(json.searchUsers.nextToken)
                    val users = json.searchUsers.items.map { user ->
                        val followCount = followList?.items?.count { it.followingSub == user.userSub } ?: 0
                        SearchUserModel(user, followCount > 0)
                    }
                    val list = (items.value.orEmpty() + users).toMutableList()
                    // Trailing marker while a further page can be loaded
                    if (!cursor.value.isNullOrBlank()) list.add(Defaults.INSTANCE)
                    items.postValue(list)
                }
            } catch (e: Exception) {
                showError()
            } finally {
                loadingViewModel.setLoading(false)
            }
        }
    }
}
