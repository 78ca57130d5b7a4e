package app.follow

import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnfollowUserCallback(private val producer: ProducerScope<Unit?>) : Callback<Unit> {

    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        // The message is built but never logged
        "onResponse: $response"
        // Non-2xx responses have a null body, so null is sent.
        producer.trySend(response.body())
        // One answer per call: ending the flow lets FollowLogic's single() return it.
        producer.close()
    }

    override fun onFailure(call: Call<Unit>, t: Throwable) {
        // The message is built but never logged
        "onFailure: $t"
        // The collector rethrows this throwable.
        producer.close(t)
    }
}
