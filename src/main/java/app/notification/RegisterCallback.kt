/*
 * Forwards a register call's outcome into a flow producer.
 */
package app.notification

import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterCallback(private val scope: ProducerScope<PushTokenResponse?>) : Callback<PushTokenResponse?> {
	override fun onResponse(call: Call<PushTokenResponse?>, response: Response<PushTokenResponse?>) {
		"onResponse: $response"
		// A non-success status has a null body, so it arrives as null. onFailure instead closes
		// the channel with the error.
		scope.trySend(response.body())
	}

	override fun onFailure(call: Call<PushTokenResponse?>, t: Throwable) {
		"onFailure: $t"
		scope.close(t)
	}
}
