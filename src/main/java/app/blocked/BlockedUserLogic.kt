/*
 * Fetches, adds and removes blocked user profile IDs through the block service, and keeps the
 * latest list in BlockedUsers.blockedUserIds. Each method reads one access token, wraps a Retrofit
 * enqueue callback in a callbackFlow and takes its first emission on the IO dispatcher. Every
 * outcome, whether success, missing body or failure, is written to the shared cache. Add and
 * remove replace the cache with whatever list the server returns.
 */
package app.blocked

import app.network.query.GetAccessToken
import app.user.api.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BlockedUserLogic {
    /** getBlockedUserList under the name the food lists call. */
    suspend fun blockedUserList(): List<String> = getBlockedUserList()

    suspend fun getBlockedUserList() : List<String> {
        // A cached list is handed out as a copy
        BlockedUsers.blockedUserIds?.toList()?.let { return it }

        // Only one token emission is taken; a null token still sends the request, with the Bearer
        // prefix alone.
        val token = GetAccessToken().firstOrNull()

        return try {
            // callbackFlow turns the enqueue callback into a suspend result, because first() waits
            // for exactly one emission.
            callbackFlow {
                val call = ApiServices.blockService.getBlocks("Bearer ${token ?: ""}")

                call.enqueue(object : Callback<BlockedUserResponse?> {
                    override fun onResponse(
                        call: Call<BlockedUserResponse?>,
                        response: Response<BlockedUserResponse?>
                    ) {
                        "onResponse: $response".logMsg()
                        // body() is null for a non-success status, so first() yields null and the
                        // result becomes an empty list.
                        trySend(response.body())
                    }

                    override fun onFailure(call: Call<BlockedUserResponse?>, t: Throwable) {
                        "onFailure: $t".logMsg()

                        // Closing with the throwable makes first() rethrow it, and the catch below
                        // turns it into an empty list.
                        close(t)
                    }

                })

                // The producer stays open until first() cancels collection after one item, and
                // only then is the call cancelled.
                awaitClose {
                    call.cancel()
                }
            }
            .flowOn(Dispatchers.IO)
            .first().also {
                "LIST: $it".logMsg()
            }?.blockedUserProfileIds ?: listOf()
        } catch (e: Exception) {
            "LIST: $e".logMsg()
            listOf()
        }.toMutableList().apply {
            // The mutable copy is kept as the cache, and the caller gets a separate read-only
            // copy, so callers can't change the cache.
            BlockedUsers.blockedUserIds = this
        }.toList()
    }

    /**
     * The server's returned list replaces the whole cache rather than having userId appended
     * locally, so a failed call leaves an empty cache.
     */
    suspend fun addBlockedUser(userId: String) : List<String> {
        val token = GetAccessToken().firstOrNull()

        return try {
            callbackFlow {
                val call = ApiServices.blockService.blockUser(
                    "Bearer ${token ?: ""}",
                    hashMapOf("blockedUserProfileId" to userId)
                )

                call.enqueue(object : Callback<BlockedUserResponse?> {
                    override fun onResponse(
                        call: Call<BlockedUserResponse?>,
                        response: Response<BlockedUserResponse?>
                    ) {
                        "onResponse: $response".logMsg()
                        trySend(response.body())
                    }

                    override fun onFailure(call: Call<BlockedUserResponse?>, t: Throwable) {
                        "onFailure: $t".logMsg()

                        close(t)
                    }

                })

                awaitClose {
                    call.cancel()
                }
            }
            .flowOn(Dispatchers.IO)
            .first().also {
                "ADD: $it".logMsg()
            }?.blockedUserProfileIds ?: listOf()
        } catch (e: Exception) {
            "ADD: $e".logMsg()
            listOf()
        }.toMutableList().apply {
            BlockedUsers.blockedUserIds = this
        }.toList()
    }

    /**
     * As with adding, the list returned after unblocking overwrites the cache, and a failure also
     * stores an empty list.
     */
    suspend fun removeBlockedUser(userId: String): List<String> {
        val token = GetAccessToken().firstOrNull()

        return try {
            callbackFlow {
                val call = ApiServices.blockService.unblockUser(
                    "Bearer ${token ?: ""}",
                    hashMapOf("blockedUserProfileId" to userId)
                )

                call.enqueue(object : Callback<BlockedUserResponse?> {
                    override fun onResponse(
                        call: Call<BlockedUserResponse?>,
                        response: Response<BlockedUserResponse?>
                    ) {
                        "onResponse: $response".logMsg()
                        trySend(response.body())
                    }

                    override fun onFailure(call: Call<BlockedUserResponse?>, t: Throwable) {
                        "onFailure: $t".logMsg()

                        close(t)
                    }

                })

                awaitClose {
                    call.cancel()
                }
            }
                .flowOn(Dispatchers.IO)
                .first().also {
                    "REMOVE: $it".logMsg()
                }?.blockedUserProfileIds ?: listOf()
        } catch (e: Exception) {
            "REMOVE: $e".logMsg()
            listOf()
        }.toMutableList().apply {
            BlockedUsers.blockedUserIds = this
        }.toList()
    }

}
