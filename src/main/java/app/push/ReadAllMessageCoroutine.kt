/*
 * Wraps a Retrofit markAllRead call in a callbackFlow. A response emits its body, a failure closes
 * the flow with the error, and cancelling the collector cancels the call.
 */
package app.push

import app.user.api.ApiServices
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReadAllMessageCoroutine(private val token: String) {

    suspend fun run(): Flow<Unit?> =
        callbackFlow<Unit?> {
            val call = ApiServices.pushMessageService
                .markAllRead("Bearer $token")
            call.enqueue(object : Callback<Unit> {

                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    "onResponse: $response"
                    // The body may be null, hence Unit?. The flow stays open after this emission
                    // until the collector stops, as first() does.
                    trySend(response.body())
                }

                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    "onFailure: $t"
                    close(cause = t)
                }
            })
            awaitClose { call.cancel() }
        }
}
