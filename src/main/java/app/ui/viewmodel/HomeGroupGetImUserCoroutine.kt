/*
 * Searches IM user-chat records for groupId on the IO dispatcher and stores the outcome in
 * loadingFlag. The user id comes from AppPreferences, read through the activity's application
 * context. The run exits early when the view model has no user. activity must be non-null here, or
 * activity!! throws.
 */
package app.ui.viewmodel

import android.app.Activity
import app.base.AppPreferences
import app.network.query.SearchImUserChatsOp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HomeGroupGetImUserCoroutine(
    private val viewModel: HomeGroupViewModel,
    private val groupId: String,
    private val activity: Activity?
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new HomeGroupGetImUserCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: HomeGroupViewModel, groupId: String, activity: Activity?, completion: Continuation<*>?) : this(viewModel, groupId, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        // This only checks that a view-model user exists. The id passed to the query is read from
        // preferences, not from this user.
        viewModel.getUserOrNull() ?: return

        val searchIMUserChatsResult = withContext(Dispatchers.IO) {
            SearchImUserChatsOp(groupId, AppPreferences.getUserId(activity!!.applicationContext)!!)
        }!!

        // For example, total 0 sets loadingFlag to false and total 3 sets it to true.
        if (searchIMUserChatsResult.searchIMUserChats.total == 0) {
            viewModel.loadingFlag.value = false
        } else {
            viewModel.loadingFlag.value = true
        }
    }
}
