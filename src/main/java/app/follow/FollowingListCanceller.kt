/*
 * Cancels the wrapped following-list request when awaitClose invokes it.
 */
package app.follow

import app.social.model.FollowListResponse
import retrofit2.Call

class FollowingListCanceller(private val call: Call<FollowListResponse>) : () -> Unit {
    override fun invoke() {
        call.cancel()
    }
}
