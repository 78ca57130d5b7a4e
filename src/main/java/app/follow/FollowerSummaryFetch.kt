/*
 * Fetches the follow summary for targetUserSub and emits at most one value. The nullable
 * targetUserSub goes to the service as is. FollowerSummaryFetch wraps this as a callbackFlow
 * block.
 */
package app.follow

import app.user.api.ApiServices
import app.social.model.FollowSummary
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<FollowSummary?>.followerSummaryFetch(accessToken: String, targetUserSub: String?) {
    val request = ApiServices.getFollowService()
            .getFollowSummary( "Bearer $accessToken", targetUserSub)
    request.enqueue(FollowerSummaryCallback(this))
    // Suspends until the callback or the collector closes the channel, then cancels the request.
    // Without it, the block would return too early.
    awaitClose(FollowerSummaryCanceller(request))
}

/**
 * The producer block callbackFlow runs: followerSummaryFetch(accessToken, targetUserSub).
 */
class FollowerSummaryFetch(private val accessToken: String, private val targetUserSub: String?) : suspend (ProducerScope<FollowSummary?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<FollowSummary?>) = scope.followerSummaryFetch(accessToken, targetUserSub)
}
