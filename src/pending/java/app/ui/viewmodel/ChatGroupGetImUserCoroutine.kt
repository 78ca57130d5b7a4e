package app.ui.viewmodel

import app.network.query.NetworkQuery

class ChatGroupGetImUserCoroutine(
    private val viewModel: ChatGroupViewModel
) {
    suspend fun run() {

        // Returns without touching userSelected when no user is signed in.
        viewModel.getUserOrNull() ?: return
        val searchIMUserChatsResult = NetworkQuery.searchImUserChats(viewModel.chatId, viewModel.getUserOrNull()!!.id)!!

        // A count of zero clears userSelected; any other count sets it.
        if (searchIMUserChatsResult.searchIMUserChats.searchIMUserChats == 0) {
            viewModel.userSelected.value = false
        } else {
            viewModel.userSelected.value = true
        }
    }
}
