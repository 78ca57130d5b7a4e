package app.ui.viewmodel

import app.network.query.CreateIMSendMessageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sends a plain text message to a private chat (message type 1), as SendMessageClickListener
 * launches it in layout mode 1 with new LambdaCreateIMChat(viewModel, message, chatId, null).
 */
class LambdaCreateIMChat(
    private val viewModel: ChatViewModel,
    private val message: String,
    private val chatId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendTextMessage(chatId, message, 1)
}

/**
 * Sends text as the chat's current user with the given message type (1 private, 0 group) and
 * stores the created message in createResult. An empty text sends nothing, as in
 * createIMChatMessage.
 */
internal suspend fun ChatViewModel.sendTextMessage(chatId: String, message: String, type: Int) {
    loadingViewModel.setLoading(true)
    val user = fetchCurrentUser()
    if (message.isNotEmpty()) {
        // Whole seconds, like every other chat send.
        val sendTimes = (System.currentTimeMillis() / 1000).toString()
        createResult.value = withContext(Dispatchers.IO) {
            CreateIMSendMessageCoroutine(user!!.id, chatId, message, sendTimes, type)
        }
    }
    loadingViewModel.setLoading(false)
}
