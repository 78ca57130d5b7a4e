/*
 * Fetches GetUserUserSubAction for userId on the IO dispatcher and stores the result in the chat
 * view model's chatGroupInfo; launch only forwards to invoke.
 */
package app.ui.viewmodel

import app.network.query.GetUserUserSubAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatUserSubCoroutine(private val userId: String, private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                GetUserUserSubAction(userId = userId)
            }
        viewModel.chatGroupInfo.value = result
    }

    /** The form the chat screen's user-card click starts it by. */
    suspend fun launch() = invoke()
}
