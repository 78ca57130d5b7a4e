/*
 * Runs GroupImChatQuery for the view model's postChatId on the IO dispatcher, filtered to the
 * current user's followers, and stores the result in uploadState while loading is shown; without a
 * current user it does nothing.
 */
package app.ui.viewmodel

import app.network.query.GroupImChatQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatGroupMembersCoroutine(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {

        val user = viewModel.fetchCurrentUser() ?: return
        // 取粉丝的用户 ID
        val followUsers = user.followers?.map { rel -> if (rel.from == null) "" else rel.from.id } ?: emptyList()
        val followerUsers = followUsers.map { id ->
            mapOf("userId" to mapOf("eq" to id))
        }
        // With no followers the "or" list is empty.
        val filter = mapOf("or" to followerUsers)
        viewModel.loadingViewModel.setLoading(true)
        val output =
            withContext(Dispatchers.IO) { GroupImChatQuery(viewModel.postChatId, filter) }
        viewModel.uploadState.value = output
        viewModel.loadingViewModel.setLoading(false)
    }
}
