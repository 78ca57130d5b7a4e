/*
 * Sends a request that makes a user an admin of a chat, on behalf of the signed-in user, and wraps
 * that call so Java can launch it as a coroutine body.
 */
package app.ui.viewmodel

import app.network.query.NetworkQuery
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ChatCreateGroupViewModel.GetIMChatAdminViewModel(chatId: String, message: String) {
    // With no signed-in user, nothing is sent.
    if (getUserOrNull() == null) return

    val userId = getUserOrNull()!!.id
    // Whole seconds since the epoch, e.g. 1700000000999 ms becomes "1700000000".
    val timestamp = (System.currentTimeMillis() / 1000).toString()

    // The second parameter goes out as userId.
    NetworkQuery.createImChatAdmin(
        adminId = userId,
        chatId = chatId,
        times = timestamp,
        userId = message,
        type = 0
    )

}

/** Java launches the admin invite as new AdminChatCreateJob(viewModel, chatId, userId, null), a coroutine body for CoroutineUtils.launch. */
class AdminChatCreateJob(private val viewModel: ChatCreateGroupViewModel, private val chatId: String, private val userId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.GetIMChatAdminViewModel(chatId, userId) }
}
