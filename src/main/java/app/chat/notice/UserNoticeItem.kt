package app.chat.notice

/** A chat row of the share screen's chat tab: the user's IMUserChat (userNotice) as ChatGroupEntity holds it. */
typealias UserNoticeItem = app.chat.entity.ChatGroupEntity
