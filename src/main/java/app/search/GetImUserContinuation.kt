/*
 * Checks whether any IM user chats match displayName for the stored user id, then posts true to
 * messages when the search total is nonzero and false when it is zero.
 */
package app.search

import android.app.Activity
import app.base.AppPreferences
import app.network.query.NetworkQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetImUserContinuation(
    private val viewModel: SearchViewModel,
    private val displayName: String,
    private val activity: Activity?,
) {
    suspend operator fun invoke() {
        // Returns early, posting nothing, when there is no current user.
        if (viewModel.fetchCurrentUser() == null) return
        val userId = AppPreferences.getUserId(activity!!.applicationContext)!!
        val json = withContext(Dispatchers.IO) {
            NetworkQuery.searchImUserChats(displayName, userId)
        }
        viewModel.messages.postValue(json!!.searchIMUserChats.total != 0)
    }
}
