package app.ui.viewmodel

import app.core.common.ui.model.GroupInfo
import org.json.JSONObject
import app.network.query.CreateIMSendMessageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Shares a group card into the chat (type 8), as UserProfileObserver launches it with
 * new CreateIMChatGroup(viewModel, group, chatId, 8, null). The payload follows the other cards:
 * a JSON object with the group's fields and its type.
 */
class CreateIMChatGroup(
    private val viewModel: ChatViewModel,
    private val input: GroupInfo,
    private val chatId: String,
    private val recordType: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingViewModel.setLoading(true)
        val currentUser = viewModel.fetchCurrentUser()
        val messageJson = JSONObject()
            .put("groupId", input.groupId)
            .put("groupName", input.groupName)
            .put("groupImg", input.groupImg)
            .put("groupNum", input.groupNum)
            .put("type", recordType)
            .toString()
        val sendTimes = (System.currentTimeMillis() / 1000).toString()
        viewModel.createResult.value = withContext(Dispatchers.IO) {
            CreateIMSendMessageCoroutine(currentUser!!.id, chatId, messageJson, sendTimes, recordType)
        }
        viewModel.loadingViewModel.setLoading(false)
    }
}
