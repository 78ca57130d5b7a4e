package app.ui.viewmodel

import app.network.query.GetUserUserInfoCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatGroupGetUserInfoCoroutine(
    private val viewModel: ChatGroupViewModel,
    private val userId: String
) {
    suspend fun run() {
        // The fetch runs on IO, and the assignment happens back on the calling dispatcher.
        viewModel.adminUser.value =  withContext(Dispatchers.IO) {
            GetUserUserInfoCoroutine(userId = userId)
        }

    }
}
