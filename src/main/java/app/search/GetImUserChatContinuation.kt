/*
 * Sends msg as a new IM user chat from the current user, runs the request on the IO dispatcher and
 * posts the result to profileEvents.
 */
package app.search

import app.network.query.NetworkQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetImUserChatContinuation(
    private val viewModel: SearchViewModel,
    private val msg: String,
) {
    suspend operator fun invoke() {
        val fromUserId = viewModel.fetchCurrentUser()!!.id
        // Whole seconds since the epoch, e.g. 1234567 ms becomes "1234".
        val createdAt: String? = (System.currentTimeMillis() / 1000).toString()
        val json = withContext(Dispatchers.IO) {
            NetworkQuery.createImUserChat(fromUserId, createdAt, msg)
        }
        viewModel.profileEvents.postValue(json)
    }
}
