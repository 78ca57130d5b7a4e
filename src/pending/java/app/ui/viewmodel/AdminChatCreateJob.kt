package app.ui.viewmodel

import app.network.query.NetworkQuery

suspend fun ChatCreateGroupViewModel.GetIMChatAdminViewModel(chatId: String, message: String) {
    // Without a current user, nothing is sent.
    if (getUserOrNull() == null) return

    val userId = getUserOrNull()!!.id
    // The timestamp is in whole seconds, as in the chat sends.
    val timestamp = (System.currentTimeMillis() / 1000).toString()

    NetworkQuery.createImChatAdmin(
        userId = userId,
        chatId = chatId,
        time = timestamp,
        message = message,
        chatType = 0
    )

}
