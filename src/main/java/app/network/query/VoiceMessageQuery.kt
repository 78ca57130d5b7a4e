package app.network.query

import app.social.model.GroupImSendMessage

/**
 * Sends a voice message into a chat: the message JSON ({"voice": key, "type": 2}) goes through
 * the same createIMSendMessage mutation as a photo message, with the uploaded file as its image.
 */
suspend fun sendVoiceMessageCoroutine(userId: String?, sendTimes: Long, message: String?, chatId: String?, image: String?): GroupImSendMessage? =
    getGroupSendMessageQuery(userId, sendTimes, message, chatId, image)
