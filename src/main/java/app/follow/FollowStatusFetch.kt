/*
 * Starts a follow-status request for userSub and keeps the producer open until the callback closes
 * it. FollowStatusFetch wraps this as a callbackFlow block.
 */
package app.follow

import app.user.api.ApiServices
import app.social.model.FollowStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<FollowStatus?>.followStatusFetch(accessToken: String, userSub: String) {
    val request = ApiServices.getFollowService()
            .getFollowStatus("Bearer $accessToken", userSub)
    request.enqueue(FollowStatusCallback(this))
    // Suspends until the callback or the collector closes the channel, then cancels the request.
    // Without it, the block would return before any answer.
    awaitClose(FollowStatusCanceller(request))
}

/**
 * The producer block callbackFlow runs: followStatusFetch(accessToken, userSub).
 */
class FollowStatusFetch(private val accessToken: String, private val userSub: String) : suspend (ProducerScope<FollowStatus?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<FollowStatus?>) = scope.followStatusFetch(accessToken, userSub)
}
