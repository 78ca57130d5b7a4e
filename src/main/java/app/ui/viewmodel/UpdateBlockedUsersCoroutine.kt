/*
 * Toggles one user id in the current user's block list, sends the list to the server and sets
 * isSubmitting to true afterwards. It reads and mutates the list held in profileState in place, so
 * searchBlockedUsers must already have stored a block record. Without one, profileState is null
 * and the !! throws.
 */
package app.ui.viewmodel

import android.util.Log
import app.network.query.NetworkQuery
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NoticeViewModel.updateBlockedUsers(userId: String) {
    fetchCurrentUser() ?: return
    val blocklist = profileState.value!!.searchUserBlockeds
    // An id that is present is removed and an absent one is added, so calling twice with the same
    // id restores the list.
    blocklist[0].blockedUsers?.let { blockedUsers ->
        if (blockedUsers.contains(userId)) {
            blockedUsers.remove(userId)

        } else {
            blockedUsers.add(userId)
        }
        NetworkQuery.updateUserBlocked(
            fetchCurrentUser()!!.id,
            profileState.value!!.searchUserBlockeds[0].id,
            profileState.value!!.searchUserBlockeds[0].blockedUsers as ArrayList<String>
        )
        // This is the same list just mutated, so the cache receives the post-toggle ids.
        val blockeds = blocklist[0].blockedUsers
        val gson = Gson()
        val json = gson.toJson(blockeds)
        val prefs = context.getSharedPreferences("pas", 0)
        prefs.edit().putString("pas", json).apply()
        Log.e("TAG", "系统通知 黑名单 拉/解除 黑=$blockeds")
        isSubmitting.value = true
    } ?: run {
        val users = arrayListOf(userId)
        NetworkQuery.updateUserBlocked(
            fetchCurrentUser()!!.id,
            profileState.value!!.searchUserBlockeds[0].id,
            users
        )
        isSubmitting.value = true

    }
}

/** Java launches the block toggle as new UpdateBlockedUsersCoroutine(viewModel, userId, null), a coroutine body for CoroutineUtils.launch. */
class UpdateBlockedUsersCoroutine(private val viewModel: NoticeViewModel, private val userId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.updateBlockedUsers(userId) }
}
