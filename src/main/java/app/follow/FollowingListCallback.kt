package app.follow

import app.social.model.FollowListResponse
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowingListCallback(private val producer: ProducerScope<FollowListResponse?>) : Callback<FollowListResponse> {

    override fun onResponse(call: Call<FollowListResponse>, response: Response<FollowListResponse>) {
        // The message is built but never logged
        "onResponse: $response"
        // On a non-2xx status body() is null, so collectors receive null, not an exception.
        producer.trySend(response.body())
        // One answer per call: ending the flow lets FollowLogic's single() return it.
        producer.close()
    }

    override fun onFailure(call: Call<FollowListResponse>, t: Throwable) {
        // The message is built but never logged
        "onFailure: $t"
        // Closes the channel; collectors rethrow t.
        producer.close(t)
    }
}
