/*
 * Renews push registration by unregistering the current token before registering again, awaiting
 * each step in turn; invoking the object itself runs the same renewal.
 */
package app.firebase

import app.notification.PushTokenLogic
import com.seltanex.app.firebase.MessagingService

object TokenRenewContinuation {
    suspend fun renew(service: MessagingService) {
        PushTokenLogic.unregisterPushToken()
        val result = PushTokenLogic.registerPushToken()
        val tag = service.tag
        "token renew addPushToken result: " + result
    }

    /** onNewToken calls the renewal under the object's name. */
    suspend operator fun invoke(service: MessagingService) = renew(service)
}
