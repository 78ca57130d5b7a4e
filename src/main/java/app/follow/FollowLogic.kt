/*
 * Turns follow-related network requests into suspend calls. Each method first takes one access
 * token from a callback flow, then runs the matching request as a callback flow on the IO
 * dispatcher and awaits its single value. The three reads return null when that request throws an
 * Exception, while follow and unfollow drop the error and return nothing.
 */
package app.follow

import app.network.query.GetAccessToken
import app.social.model.FollowListResponse
import app.social.model.FollowStatus
import app.social.model.FollowSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single

object FollowLogic {
    suspend fun getFollowStatus(userId: String): FollowStatus? {
        // Only the token flow's first value is taken; a null token becomes an empty string and the
        // request is still sent with it.
        val accessToken = callbackFlow(GetAccessToken()).first() ?: ""
        return try {
            // single() throws if the flow ends with no value or emits more than one, and the catch
            // below turns that into a null result.
            val status = callbackFlow(FollowStatusFetch(accessToken, userId))
                .flowOn(Dispatchers.IO)
                .single()
            "getFollowStatus: " + status
            status
        } catch (e: Exception) {
            "getFollowStatus: " + e
            null
        }
    }
    suspend fun getFollowerSummary(userId: String?): FollowSummary? {
        val accessToken = callbackFlow(GetAccessToken()).first() ?: ""
        return try {
            val summary = callbackFlow(FollowerSummaryFetch(accessToken, userId))
                .flowOn(Dispatchers.IO)
                .single()
            "getFollowerSummary: " + summary
            summary
        } catch (e: Exception) {
            "getFollowerSummary: " + e
            null
        }
    }

    suspend fun getFollowingList(userId: Int?): FollowListResponse? {
        val accessToken = callbackFlow(GetAccessToken()).first() ?: ""
        return try {
            // A null user id stays null; otherwise the number goes out as its decimal string, so
            // 42 becomes "42".
            val response = callbackFlow(FollowingListFetch(accessToken, userId?.toString()))
                .flowOn(Dispatchers.IO)
                .single()
            "getFollowingList: " + response
            response
        } catch (e: Exception) {
            "getFollowingList: " + e
            null
        }
    }

    suspend fun follow(userId: String) {
        val accessToken = callbackFlow(GetAccessToken()).first() ?: ""
        try {
            callbackFlow(FollowUser(accessToken, userId))
                .flowOn(Dispatchers.IO)
                .single()
        } catch (e: Exception) {
            "follow: " + e
        }
    }

    suspend fun unfollow(userId: String) {
        val accessToken = callbackFlow(GetAccessToken()).first() ?: ""
        try {
            callbackFlow(UnfollowUser(accessToken, userId))
                .flowOn(Dispatchers.IO)
                .single()
        } catch (e: Exception) {
            "unfollow: " + e
        }
    }
}
