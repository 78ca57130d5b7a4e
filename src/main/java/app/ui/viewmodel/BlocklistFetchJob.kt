/*
 * Looks up user info for each id in a blocked-by list and publishes the results to reportedItems,
 * with a coroutine wrapper that Java can launch.
 */
package app.ui.viewmodel

import android.util.Log
import app.network.query.getUserUserInfo
import app.social.model.UserByUserinfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun NoticeViewModel.getDeleteUser(blockedByList: List<String>) {
    val users = mutableListOf<UserByUserinfoResult>()
    blockedByList.forEach { id ->
        val user = withContext(Dispatchers.IO) {
            getUserUserInfo(id)
        }
        Log.e(tag, "blocklist==$user")
        // A null result throws here, so the list is published only when every lookup returns a
        // user.
        users.add(user!!)
    }
    // The whole list is replaced at once, and an empty input publishes an empty list.
    reportedItems.value = users
}

/** Java launches the blocked-by lookup as new BlocklistFetchJob(list, viewModel, null), a coroutine body for CoroutineUtils.launch. */
class BlocklistFetchJob(private val blockedByList: List<String>, private val viewModel: NoticeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.getDeleteUser(blockedByList) }
}
