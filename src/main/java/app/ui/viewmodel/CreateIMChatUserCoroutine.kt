/*
 * Shares a user card into a chat as a type-4 JSON message. It sets loading, reads the current user
 * for the sender id, builds the payload from `ChatUserInput` and sends it on the IO dispatcher. It
 * then stores the result in `createResult` and clears loading. Loading is cleared only when every
 * step succeeds.
 */
package app.ui.viewmodel

import app.network.query.CreateIMSendMessageCoroutine
import app.core.common.ui.model.ChatUserInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CreateIMChatUserCoroutine(
    private val viewModel: ChatViewModel,
    private val input: ChatUserInput,
    private val chatId: String,
    private val recordType: Int
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new CreateIMChatUserCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ChatViewModel, input: ChatUserInput, chatId: String, recordType: Int, completion: Continuation<*>?) : this(viewModel, input, chatId, recordType)

    /**
     * Lets the class run as a coroutine body; the supplied scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadingViewModel.setLoading(true)
        // This must not be null: `currentUser!!` below throws otherwise, leaving loading set.
        val currentUser = viewModel.fetchCurrentUser()
        // Shared user message payload, sent as a JSON string
        val messageJson = buildString {
            append("{")
            append("\"userId\":\"").append(escapeJson(input.userId)).append("\",")
            append("\n")
            // Unlike the record payload, `follow` here is escaped and quoted, so it reaches the
            // message as a JSON string such as "true".
            append("\"follow\":\"").append(escapeJson(input.follow)).append("\",")
            append("\"userName\":\"").append(escapeJson(input.userName)).append("\",")
            append("\"userImg\":\"").append(escapeJson(input.userImg)).append("\",")
            append("\"type\":4}")
        }
        val userId = currentUser!!.id
        // Seconds since the epoch, truncated; 1500 ms yields "1".
        val sendTimes = (System.currentTimeMillis() / 1000).toString()
        
        // The send result must be non-null, or `!!` throws before loading is cleared.
        viewModel.createResult.value = withContext(Dispatchers.IO) {
            CreateIMSendMessageCoroutine(
                userId = userId,
                chatId = chatId,
                message = messageJson,
                sendTimes = sendTimes,
                recordType = recordType,
            )
        }!!
        viewModel.loadingViewModel.setLoading(false)
    }

    private fun escapeJson(value: Any?): String {
        val sb = StringBuilder()
        for (c in value.toString()) {
            when {
                c == '"' -> sb.append("\\\"")
                c == '\\' -> sb.append("\\\\")
                c == '\n' -> sb.append("\\n")
                c == '\r' -> sb.append("\\r")
                c == '\t' -> sb.append("\\t")
                c < ' ' || c == '\u2028' || c == '\u2029' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}
