/*
 * Sends a shared-record chat message. It turns loading on, gets the current user and builds a JSON
 * string from `ChatRecordInput` tagged with type 6. It then sends it through
 * `CreateIMSendMessageCoroutine` on the IO dispatcher and publishes the result to `createResult`.
 * It runs either as a suspend lambda over a `CoroutineScope` or by calling `invoke()` directly.
 * Loading is cleared only on the success path, so a throw at any step leaves it on.
 */
package app.ui.viewmodel

import app.network.query.CreateIMSendMessageCoroutine
import app.core.common.ui.model.ChatRecordInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CreateIMChatRecordCoroutine(
    private val viewModel: ChatViewModel,
    private val input: ChatRecordInput,
    private val chatId: String,
    private val recordType: Int
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new CreateIMChatRecordCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ChatViewModel, input: ChatRecordInput, chatId: String, recordType: Int, completion: Continuation<*>?) : this(viewModel, input, chatId, recordType)

    /**
     * The scope argument is ignored; both entry points share the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadingViewModel.setLoading(true)
        // This must yield a user, because the `!!` below throws on null after loading has already
        // been set on.
        val currentUser = viewModel.fetchCurrentUser()
        // Shared record message payload, sent as a JSON string
        val messageJson = buildString {
            // String fields go through `escapeJson` and are quoted. `follow` is appended raw, so
            // it appears unquoted as its `toString()` (for example `true`). The added `"\n"` falls
            // between tokens, so it is valid JSON whitespace.
            append("{")
            append("\"recordID\":\"").append(escapeJson(input.recordId)).append("\",")
            append("\n")
            append("\"user\":{\n")
            append("\"userImg\":\"").append(escapeJson(input.user.userImg)).append("\",")
            append("\"userId\":\"").append(escapeJson(input.user.userId)).append("\",")
            append("\"follow\":").append(input.user.follow).append(",")
            append("\"userName\":\"").append(escapeJson(input.user.userName)).append("\"")
            append("},")
            append("\"recordImg\":\"").append(escapeJson(input.recordImg)).append("\",")
            append("\"recordInfo\":\"").append(escapeJson(input.recordInfo)).append("\",")
            append("\"recordName\":\"").append(escapeJson(input.recordName)).append("\",")
            append("\"type\":6}")
        }
        val userId = currentUser!!.id
        // Whole seconds as a decimal string; for example, 12345678 ms becomes "12345".
        val sendTimes = (System.currentTimeMillis() / 1000).toString()
        
        // The send result is asserted non-null. It is assigned after leaving IO, back on the
        // caller's dispatcher.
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
