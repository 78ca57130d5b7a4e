/*
 * Fetches the force-update answer for a version code by turning a Retrofit callback into one
 * suspending call. A callbackFlow enqueues the request on Dispatchers.IO, and getForceUpdate
 * returns the first value it emits; any failure ends in null.
 */
package app.forceupdate

import android.util.Log
import app.user.api.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ForceUpdateLogic {
    private const val TAG = "ForceUpdateLogic"

    suspend fun getForceUpdate(
        versionCode: String
    ): ForceUpdateResponse? {
        try {
            // This flow is cold: each collection starts its own request, and here it is collected
            // once, through first().
            val eventChannel =
                callbackFlow<ForceUpdateResponse?> {
                    val response = ApiServices.forceUpdateService.getAppVersion(versionCode)
                    response.enqueue(object : Callback<ForceUpdateResponse> {
                        override fun onResponse(
                            call: Call<ForceUpdateResponse>,
                            response: Response<ForceUpdateResponse>
                        ) {
                            Log.d(TAG, "onResponse: $response")
                            // Retrofit's body() is null for an unsuccessful status, so an error
                            // status gives a null result rather than an exception.
                            trySend(response.body())
                        }

                        override fun onFailure(call: Call<ForceUpdateResponse>, t: Throwable) {
                            Log.d(TAG, "onFailure: $t")
                            // Closing with the throwable makes first() rethrow it, and the catch
                            // below turns that into a null return.
                            close(t)
                        }
                    })

                    // Taking the first value closes the flow, which cancels the request
                    awaitClose { response.cancel() }
                }.flowOn(Dispatchers.IO)
            val result = eventChannel.first()
            Log.d(TAG, "getForceUpdate: $result")
            return result
        } catch (e: Exception) {
            Log.d(TAG, "getForceUpdate: $e")
        }
        return null
    }
}
