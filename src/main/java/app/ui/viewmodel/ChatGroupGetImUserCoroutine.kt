/*
 * Checks whether the current user has an IM user-chat record for chatId and publishes the answer
 * to userSelected. A total of 0 gives false and any other total gives true. When no user is
 * available it returns without changing userSelected.
 */
package app.ui.viewmodel

import app.network.query.NetworkQuery
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ChatGroupGetImUserCoroutine(
    private val viewModel: ChatGroupViewModel
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new ChatGroupGetImUserCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ChatGroupViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        viewModel.getUserOrNull() ?: return
        // The search is not wrapped in withContext, so it starts on the caller's dispatcher. A
        // null result throws through !!.
        val searchIMUserChatsResult = NetworkQuery.searchImUserChats(viewModel.chatId, viewModel.getUserOrNull()!!.id)!!

        if (searchIMUserChatsResult.searchIMUserChats.total == 0) {
            viewModel.userSelected.value = false
        } else {
            viewModel.userSelected.value = true
        }
    }
}
