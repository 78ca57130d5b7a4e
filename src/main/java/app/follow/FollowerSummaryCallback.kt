package app.follow

import app.social.model.FollowSummary
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowerSummaryCallback(private val producer: ProducerScope<FollowSummary?>) : Callback<FollowSummary> {

    override fun onResponse(call: Call<FollowSummary>, response: Response<FollowSummary>) {
        // The message is built but never logged
        "onResponse: $response"
        // On a non-2xx status body() is null, so collectors receive null, not an exception.
        producer.trySend(response.body())
        // One answer per call: ending the flow lets FollowLogic's single() return it.
        producer.close()
    }

    override fun onFailure(call: Call<FollowSummary>, t: Throwable) {
        // The message is built but never logged
        "onFailure: $t"
        // Closes the channel; collectors rethrow t.
        producer.close(t)
    }
}
