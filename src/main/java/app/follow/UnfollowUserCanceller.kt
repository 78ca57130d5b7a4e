/*
 * Cancels the wrapped unfollow request when awaitClose invokes it.
 */
package app.follow

import retrofit2.Call

class UnfollowUserCanceller(private val call: Call<Unit>) : () -> Unit {
    override fun invoke() {
        call.cancel()
    }
}
