/*
 * Signals an unregister call's outcome to a flow producer.
 */
package app.notification

import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnregisterCallback(private val scope: ProducerScope<Unit>) : Callback<Unit?> {
	override fun onResponse(call: Call<Unit?>, response: Response<Unit?>) {
		"onResponse: $response"
		// Any HTTP response, error statuses included, counts as done; only onFailure closes the
		// channel with an error.
		scope.trySend(Unit)
	}

	override fun onFailure(call: Call<Unit?>, t: Throwable) {
		"onFailure: $t"
		scope.close(t)
	}
}
