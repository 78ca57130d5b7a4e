/*
 * Registers or unregisters this device's push token with the backend. Each operation first awaits
 * an access token, then turns a Retrofit call into a one-value flow; a null access token skips the
 * call.
 */
package app.notification

import app.firebase.FirebaseHelper
import app.network.query.GetAccessToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

object PushTokenLogic {

	suspend fun registerPushToken(): PushTokenResponse? {
		val authToken = callbackFlow<String?> { GetAccessToken()(this) }.first() ?: return null
		val deviceToken = FirebaseHelper.getDeviceToken()

		return try {
			// The producer runs on IO, and first() cancels it after one value. An error closed
			// into the channel is rethrown here and gives null.
			callbackFlow<PushTokenResponse?> { RegisterPushTokenBlock(authToken, deviceToken)(this) }
				.flowOn(Dispatchers.IO)
				.first()
		} catch (e: Exception) {
			"registerPushToken: Exception: $e"
			null
		}
	}

	suspend fun unregisterPushToken() {
		val authToken = callbackFlow<String?> { GetAccessToken()(this) }.first() ?: return
		val deviceToken = FirebaseHelper.getDeviceToken()

		try {
			callbackFlow<Unit> { UnregisterPushTokenBlock(authToken, deviceToken)(this) }
				.flowOn(Dispatchers.IO)
				.first()
		} catch (e: Exception) {
			"unregisterPushToken: Exception: $e"
		}
	}
}
