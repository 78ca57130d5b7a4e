/*
 * Posts the device token with platform android to the unregister endpoint under a bearer header,
 * and signals completion through the producer scope.
 */
package app.notification

import app.user.api.ApiServices
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UnregisterPushTokenBlock(
	private val authToken: String,
	private val deviceToken: String,
) {
	suspend operator fun invoke(scope: ProducerScope<Unit>) {
		val body = hashMapOf<String, String?>(
			"deviceToken" to deviceToken,
			"platform" to "android"
		)

		val call = ApiServices.pushService.unregisterToken("Bearer $authToken", body)
		call.enqueue(UnregisterCallback(scope))
		// Keeps the producer open until the collector stops, then cancels the call.
		scope.awaitClose(UnregisterCallCanceller(call))
	}
}
