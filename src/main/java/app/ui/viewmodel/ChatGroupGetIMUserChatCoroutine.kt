/*
 * Runs CreateIMUserChatQuery on the IO dispatcher with the view model's user id, the current time
 * in whole seconds as a string, and chatId. It then stores the response in userChatResponse on the
 * context that launched it.
 */
package app.ui.viewmodel

import app.network.query.CreateIMUserChatQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ChatGroupGetIMUserChatCoroutine(
    private val viewModel: ChatGroupViewModel
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new ChatGroupGetIMUserChatCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ChatGroupViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is not used; invoke only forwards to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        val createIMUserChatResponse  = withContext(Dispatchers.IO) {
            // Integer division drops the milliseconds, so 12345 ms becomes "12". getUserOrNull()!!
            // throws when no user is set.
            CreateIMUserChatQuery(viewModel.getUserOrNull()!!.id,((System.currentTimeMillis())/1000).toString(),viewModel.chatId)
        }

        viewModel.userChatResponse.value = createIMUserChatResponse

    }
}
