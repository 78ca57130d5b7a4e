/*
 * Cancels the wrapped register call when invoked, serving as an awaitClose handler.
 */
package app.notification

import retrofit2.Call

class RegisterCallCanceller(private val call: Call<PushTokenResponse>) : Function0<Unit> {
	override fun invoke(){
		call.cancel()
	}
}
