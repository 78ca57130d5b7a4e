package app.firebase

import kotlin.random.Random

/**
 * NotificationRequest as MessagingService builds it, with named arguments (Java constructors take
 * none): an omitted id is random below 100, an omitted count none, an omitted badge NoBadge.
 * action comes first so that this does not clash with the constructor.
 */
fun NotificationRequest(
    action: NotificationType,
    notificationId: Int = Random.nextInt(100),
    title: String?,
    body: String?,
    count: Int? = null,
    shouldSendAppBadge: NotificationBadge = NotificationBadge.NoBadge.INSTANCE
): NotificationRequest = Request(notificationId, action, title, body, count, shouldSendAppBadge)

private typealias Request = NotificationRequest
