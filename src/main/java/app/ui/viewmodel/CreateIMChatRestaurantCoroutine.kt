/*
 * Sends a shared-restaurant chat message by the same flow as the record message. Loading goes on,
 * the current user is read, a type-7 JSON string is built from `ChatShopInput` and sent on IO with
 * a seconds timestamp. The result lands in `createResult` and loading goes off. An exception
 * anywhere skips the final `setLoading(false)`.
 */
package app.ui.viewmodel

import app.network.query.CreateIMSendMessageCoroutine
import app.core.common.ui.model.ChatShopInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CreateIMChatRestaurantCoroutine(
    private val viewModel: ChatViewModel,
    private val input: ChatShopInput,
    private val chatId: String,
    private val recordType: Int
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new CreateIMChatRestaurantCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ChatViewModel, input: ChatShopInput, chatId: String, recordType: Int, completion: Continuation<*>?) : this(viewModel, input, chatId, recordType)

    /**
     * Adapts the scope-taking lambda form to the no-argument `invoke()`; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadingViewModel.setLoading(true)
        // A null user here makes the `!!` after the payload throw, with loading still on.
        val currentUser = viewModel.fetchCurrentUser()
        // Shared restaurant message payload, sent as a JSON string
        val messageJson = buildString {
            append("{")
            // Every field, `shopPrice` included, is escaped and written as a quoted JSON string,
            // whatever its Kotlin type.
            append("\"shopImg\":\"").append(escapeJson(input.shopImg)).append("\",")
            append("\n")
            append("\"shopName\":\"").append(escapeJson(input.shopName)).append("\",")
            append("\"shopAddress\":\"").append(escapeJson(input.shopAddress)).append("\",")
            append("\"shopID\":\"").append(escapeJson(input.shopId)).append("\",")
            append("\"shopPrice\":\"").append(escapeJson(input.shopPrice)).append("\",")
            append("\"shopFoodType\":\"").append(escapeJson(input.shopFoodType)).append("\",")
            append("\"type\":7}")
        }
        val userId = currentUser!!.id
        // Epoch milliseconds divided by 1000, truncated, so 9999 ms gives "9".
        val sendTimes = (System.currentTimeMillis() / 1000).toString()
        
        // The network call runs on IO. The non-null assertion and the LiveData assignment happen
        // after returning to the caller's dispatcher.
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
