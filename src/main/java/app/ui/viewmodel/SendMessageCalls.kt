package app.ui.viewmodel

import app.social.model.SendIMMessageResult

/** The network's chat-message send, with the message type named as the share cards pass it (recordType). */
internal suspend fun CreateIMSendMessageCoroutine(
    userId: String?,
    chatId: String?,
    message: String?,
    sendTimes: String?,
    recordType: Int
): SendIMMessageResult? = app.network.query.CreateIMSendMessageCoroutine(userId, chatId, message, sendTimes, recordType)
