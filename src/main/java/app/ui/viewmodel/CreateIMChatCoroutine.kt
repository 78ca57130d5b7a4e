/*
 * Runs as a coroutine body that creates a chat through NetworkQuery.createIMChat from the given
 * user ids, name, description and kind, and stores the call's result in the view model's
 * userProfile. The view model's loading flag is raised before the call and lowered after it. The
 * secondary constructor takes a Continuation and ignores it, so callers can pass one.
 */
package app.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
internal class CreateIMChatCoroutine(
    val viewModel: ChatCreateGroupViewModel,
    val userIds: java.util.ArrayList<String>,
    val chatName: String,
    val chatDescription: String,
    val groupKind: Int
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new CreateIMChatCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ChatCreateGroupViewModel, userIds: java.util.ArrayList<String>, chatName: String, chatDescription: String, groupKind: Int, completion: Continuation<*>?) : this(viewModel, userIds, chatName, chatDescription, groupKind)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        this.viewModel.loadingViewModel.setLoading(true)
        // The view model's message text goes with the request when it holds a value, otherwise an
        // empty string is sent. A current user is required here, because getUserOrNull()!! throws
        // when it returns null.
        this.viewModel.userProfile.value = if (this.viewModel.message.value != null)
            app.network.query.NetworkQuery.createIMChat(this.userIds, this.viewModel.getUserOrNull()!!.id, this.chatName, this.chatDescription, this.groupKind, this.viewModel.message.getValue()!!)
        else
            app.network.query.NetworkQuery.createIMChat(this.userIds, this.viewModel.getUserOrNull()!!.id, this.chatName, this.chatDescription, this.groupKind, "")
        this.viewModel.loadingViewModel.setLoading(false)
    }
}
