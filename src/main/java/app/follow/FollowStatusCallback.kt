package app.follow

import app.social.model.FollowStatus
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowStatusCallback(private val producer: ProducerScope<FollowStatus?>) : Callback<FollowStatus> {

    override fun onResponse(call: Call<FollowStatus>, response: Response<FollowStatus>) {
        // The message is built but never logged
        "onResponse: $response"
        // A non-2xx response yields a null body, sent as null rather than an error.
        producer.trySend(response.body())
        // One answer per call: ending the flow lets FollowLogic's single() return it.
        producer.close()
    }

    override fun onFailure(call: Call<FollowStatus>, t: Throwable) {
        // The message is built but never logged
        "onFailure: $t"
        // Ends the channel with this throwable.
        producer.close(t)
    }
}
