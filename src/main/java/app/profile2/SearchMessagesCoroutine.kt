/*
 * Fetches the signed-in user's received instant messages on the IO dispatcher and puts them in
 * listItems. Each message is wrapped with a blocked flag and the creation time of its sent
 * message, and the call returns without changes when no user is signed in.
 */
package app.profile2

import app.blocked.BlockedUserLogic
import app.chat.entity.ReceiveMessageEntity
import app.network.query.IMReceiveMessagesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchMessagesCoroutine(private val viewModel: ProfileViewModel) {

    suspend fun run() {
        if (viewModel.getUserOrNull() == null) {
            return
        }
        val userId = viewModel.getUserOrNull()!!.id
        val model = withContext(
            Dispatchers.IO,
            IMReceiveMessagesQuery(userId = userId)
        )
        viewModel.listItems.value = model!!.searchIMReceiveMessages.items.map {
            // If reading the blocked list fails, that message gets false instead of ending the
            // whole mapping.
            val blocked = try { BlockedUserLogic.getBlockedUserList().contains(it.id) } catch (e: Throwable) { false }
            ReceiveMessageEntity(isBlocked = blocked, message = it, msgCreatedAt = it.sendMessage?.createdAt)
        }
    }
}
