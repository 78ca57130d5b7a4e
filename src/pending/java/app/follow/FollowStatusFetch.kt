package app.follow

import app.user.api.ApiServices
import app.social.model.FollowStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<FollowStatus?>.followStatusFetch(accessToken: String, userSub: String) {
    val request = ApiServices.getFollowService()
            .getFollowStatus("Bearer $accessToken", userSub)
    request.enqueue(FollowStatusCallback(this))
    // Keeps the producer open until it closes, then cancels the pending request.
    awaitClose(FollowStatusCanceller(request))
}
