package app.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends a plain text message to a group chat (message type 0), as SendMessageClickListener
 * launches it outside layout mode 1 with new GroupCreateIMChatCoroutine(viewModel, message,
 * chatId, null).
 */
class GroupCreateIMChatCoroutine(
    private val viewModel: ChatViewModel,
    private val message: String,
    private val chatId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendTextMessage(chatId, message, 0)
}
