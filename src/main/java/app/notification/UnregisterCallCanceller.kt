/*
 * Cancels the wrapped unregister call when invoked, serving as an awaitClose handler.
 */
package app.notification

import retrofit2.Call

class UnregisterCallCanceller(private val call: Call<Unit>) : Function0<Unit> {
	override fun invoke(){
		call.cancel()
	}
}
