/*
 * Posts the device token with platform android to the register endpoint under a bearer header, and
 * feeds the reply into the producer scope.
 */
package app.notification

import app.user.api.ApiServices
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RegisterPushTokenBlock(
	private val authToken: String,
	private val deviceToken: String,
) {
	suspend operator fun invoke(scope: ProducerScope<PushTokenResponse?>) {
		val body = hashMapOf<String, String?>(
			"deviceToken" to deviceToken,
			"platform" to "android"
		)

		val call = ApiServices.pushService.registerToken("Bearer $authToken", body)
		call.enqueue(RegisterCallback(scope))
		// Suspends until the channel closes, then cancels the call.
		scope.awaitClose(RegisterCallCanceller(call))
	}
}
