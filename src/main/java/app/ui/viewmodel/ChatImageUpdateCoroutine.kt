/*
 * Updates a chat's image: it flags loading, runs the update on IO, publishes the returned chat to
 * imChat, then clears loading.
 */
package app.ui.viewmodel

import app.network.query.UpdateIMChatImageCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatImageUpdateCoroutine(private val viewModel: ChatGroupViewModel, private val chatId: String, private val imageUrl: String) {
    suspend fun update() {
        // Without a user it returns before loading is set.
        viewModel.getUserOrNull() ?: return
        viewModel.loadingViewModel.setLoading(true)
        val updatedImChat = withContext(Dispatchers.IO) {
            UpdateIMChatImageCoroutine(chatId, imageUrl)
        }
        viewModel.imChat.value = updatedImChat
        viewModel.loadingViewModel.setLoading(false)
    }
}
