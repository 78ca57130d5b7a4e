/*
 * Loads the current user's block record from the server, looks up user info for each blocked id
 * and publishes the record in profileState and the users in reportedItems. The blocked ids are
 * also cached as a JSON array under "pas" in shared preferences, the same cache updateBlockedUsers
 * rewrites.
 */
package app.ui.viewmodel

import android.util.Log
import app.base.AppPreferences
import app.network.query.NetworkQuery
import app.network.query.getUserUserInfoCoroutine
import app.social.model.UserByUserinfoResult
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NoticeViewModel.searchBlockedUsers() {
    // Returns with nothing changed when there is no current user.
    fetchCurrentUser() ?: return
    // Clearing first lets observers see null while the lookups run.
    reportedItems.value = null
    val items = mutableListOf<UserByUserinfoResult>()
    val result = NetworkQuery.searchUserBlockeds(fetchCurrentUser()!!.id)!!

    // With no record, the cache becomes an empty JSON array and an empty list is published.
    // profileState keeps its old value.
    if (result.searchUserBlockeds.isEmpty()) {
        val prefs = context.getSharedPreferences("pas", 0)
        prefs.edit().putString("pas", "[]").apply()
        reportedItems.value = items
    } else {
        profileState.value = result
        // A record with null blockedUsers returns here, leaving reportedItems null and the cache
        // untouched.
        val userIds = result.searchUserBlockeds[0].blockedUsers ?: return
        userIds.indices.forEach { index ->
            val user = withContext(Dispatchers.IO) { userIds[index].getUserUserInfoCoroutine() }
            Log.e(tag, "blocklist==$user")
            items.add(user!!)
        }

        reportedItems.value = items
        val blockeds = profileState.value!!.searchUserBlockeds[0].blockedUsers
        val gson = Gson()
        val json = gson.toJson(blockeds)
        val prefs = context.getSharedPreferences("pas", 0)
        prefs.edit().putString("pas", json).apply()
        // Stores the block record's own id, not a user id.
        AppPreferences.setUserBlockeds(context, result.searchUserBlockeds[0].id)
    }

    val prefs = context.getSharedPreferences("pas", 0)
    val json = prefs.getString("pas", "")
    val gson = Gson()
    val listType = BlockedUsersTypeToken().type
    val ids = gson.fromJson<List<String>>(json, listType)
}

/** Java launches the blocked-users search as new SearchBlockedUsersCoroutine(viewModel, null), a coroutine body for CoroutineUtils.launch. */
class SearchBlockedUsersCoroutine(private val viewModel: NoticeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.searchBlockedUsers() }
}
