/*
 * Cancels the wrapped follow-status request when awaitClose invokes it.
 */
package app.follow

import app.social.model.FollowStatus
import retrofit2.Call

class FollowStatusCanceller(private val call: Call<FollowStatus>) : () -> Unit {
    override fun invoke() {
        call.cancel()
    }
}
