/*
 * Fetches the following list for targetUserSub and emits at most one value. The nullable
 * targetUserSub goes to the service as is. FollowingListFetch wraps this as a callbackFlow block.
 */
package app.follow

import app.user.api.ApiServices
import app.social.model.FollowListResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<FollowListResponse?>.followingListFetch(accessToken: String, targetUserSub: String?) {
    val request = ApiServices.getFollowService()
            .getFollowing( "Bearer $accessToken", targetUserSub)
    request.enqueue(FollowingListCallback(this))
    // Suspends until the callback or the collector closes the channel, then cancels the request.
    // Without it, the block would return too early.
    awaitClose(FollowingListCanceller(request))
}

/**
 * The producer block callbackFlow runs: followingListFetch(accessToken, targetUserSub).
 */
class FollowingListFetch(private val accessToken: String, private val targetUserSub: String?) : suspend (ProducerScope<FollowListResponse?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<FollowListResponse?>) = scope.followingListFetch(accessToken, targetUserSub)
}
