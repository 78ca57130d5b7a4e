/*
 * Cancels the wrapped follow-summary request when awaitClose invokes it.
 */
package app.follow

import app.social.model.FollowSummary
import retrofit2.Call

class FollowerSummaryCanceller(private val call: Call<FollowSummary>) : () -> Unit {
    override fun invoke() {
        call.cancel()
    }
}
