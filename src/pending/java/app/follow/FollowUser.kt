package app.follow

import app.user.api.ApiServices
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Unit?>.followUser(accessToken: String, targetUserSub: String) {
    val request = ApiServices.getFollowService()
            .follow( "Bearer $accessToken", hashMapOf("followUserSub" to targetUserSub))
    request.enqueue(FollowUserCallback(this))
    // Suspends until the channel closes, then cancels the call if still pending.
    awaitClose(FollowUserCanceller(request))
}
