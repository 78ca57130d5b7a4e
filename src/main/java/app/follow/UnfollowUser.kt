/*
 * Sends an unfollow request, with the target's userSub under the "unfollowUserSub" body key and
 * the token as a Bearer header. UnfollowUser wraps this for callbackFlow.
 */
package app.follow

import app.user.api.ApiServices
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Unit?>.unfollowUser(accessToken: String, targetUserSub: String) {
    val request = ApiServices.getFollowService()
            .unfollow( "Bearer $accessToken", hashMapOf("unfollowUserSub" to targetUserSub))
    request.enqueue(UnfollowUserCallback(this))
    // Holds the flow open until a reply, failure or cancellation closes it. The request is then
    // cancelled.
    awaitClose(UnfollowUserCanceller(request))
}

/**
 * The producer block callbackFlow runs: unfollowUser(accessToken, targetUserSub).
 */
class UnfollowUser(private val accessToken: String, private val targetUserSub: String) : suspend (ProducerScope<Unit?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit?>) = scope.unfollowUser(accessToken, targetUserSub)
}
