package com.seltanex.app.ui.main.fragment

import app.chat.db.ChatMessage
import app.chat.endpoint.CreaChatEndPoint
import com.seltanex.app.ui.act.ChatMessageActivity

// ProfileFragment builds these Java types with Kotlin named arguments; these functions take the
// calls in that form and hand them to the Java constructors.

/** The chat screen's input for a chat with one user: the user's id, name and picture and the chat id. */
fun chatMessageInput(
    postType: Int,
    postId: String,
    postName: String,
    postPic: String,
    postChatId: String,
    postSharePic: String?,
    postShareText: String,
    postShareName: String,
    postShareReName: String
): ChatMessageActivity.Input = ChatMessageActivity.Input(
    postType, postId, postName, postPic, postChatId, postSharePic, postShareText, postShareName, postShareReName
)

/** The local chat list row for a chat with one user (the chat list's columns, in their order). */
fun ChatMessage(
    position: Int,
    chatRoomId: String,
    senderId: String,
    receiverId: String,
    receiverName: String,
    receiverPic: String,
    sendTime: String,
    sendTimeStamp: String,
    lastMsg: String,
    isRead: Boolean,
    msgRead: Int,
    senderDisplayName: String,
    senderProfilePic: String,
    isMuted: Boolean,
    senderLastMsgTimestamp: String,
    lastMsgTimeStamp: String
): ChatMessage = ChatMessage(
    position, chatRoomId, senderId, receiverId, receiverName, receiverPic, sendTime, sendTimeStamp, lastMsg,
    isRead, msgRead, senderDisplayName, senderProfilePic, isMuted, senderLastMsgTimestamp, lastMsgTimeStamp
)

/** The event posted once a chat with the viewed user is created; isSwipe is its one flag. */
fun CreaChatEndPoint(isSwipe: Boolean): CreaChatEndPoint = CreaChatEndPoint(isSwipe)
