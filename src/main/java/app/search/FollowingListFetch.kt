/*
 * Loads the following list with argument 0; any thrown exception is logged under the view model's
 * tag and yields null.
 */
package app.search

import android.util.Log
import app.follow.FollowLogic
import app.social.model.FollowListResponse

suspend fun FollowingListFetch(viewModel: SearchViewModel): FollowListResponse? {
    return try {
        FollowLogic.getFollowingList(0)
    } catch (e: Exception) {
        Log.e(viewModel.tag, "getFollowingList: $e")
        null
    }
}
