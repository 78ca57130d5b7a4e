/*
 * Sends a follow request, with the target's userSub in the body and the token as a Bearer header.
 * FollowUser wraps this as a callbackFlow block.
 */
package app.follow

import app.user.api.ApiServices
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Unit?>.followUser(accessToken: String, targetUserSub: String) {
    val request = ApiServices.getFollowService()
            .follow( "Bearer $accessToken", hashMapOf("followUserSub" to targetUserSub))
    request.enqueue(FollowUserCallback(this))
    // Holds the flow open until a reply, failure or cancellation closes it. The request is then
    // cancelled.
    awaitClose(FollowUserCanceller(request))
}

/**
 * The producer block callbackFlow runs: followUser(accessToken, targetUserSub).
 */
class FollowUser(private val accessToken: String, private val targetUserSub: String) : suspend (ProducerScope<Unit?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit?>) = scope.followUser(accessToken, targetUserSub)
}
