/*
 * Toggles targetUserId in the current user's blocked list. It removes the id if present or adds it
 * if absent, sends the list with updateUserBlocked, caches it as JSON in shared preferences and
 * sets errors to true. If there is no current user, nothing happens.
 */
package app.foodrecord.detail

import android.content.Context
import app.network.query.NetworkQuery
import com.google.gson.Gson

class ToggleBlockedUserCoroutine(
    private val viewModel: RecordDetailsViewModel,
    private val targetUserId: String
    ) {
        suspend fun invokeSuspend() {

                viewModel.loadCurrentUser() ?: return

                // pageState must be set, and searchUserBlockeds must hold at least one entry; only
                // entry 0 is used.
                val list = viewModel.pageState.value!!.searchUserBlockeds
                if (list[0].blockedUsers != null) {
                    if (list[0].blockedUsers.contains(targetUserId)) {
                        list[0].blockedUsers.remove(targetUserId)
                    } else {
                        list[0].blockedUsers.add(targetUserId)
                    }
                    NetworkQuery.updateUserBlocked(
                        viewModel.loadCurrentUser()!!.id,
                        list[0].id,
                        list[0].blockedUsers as ArrayList<String>
                    )

                } else {
                    // When blockedUsers is null, a new list holding only targetUserId is sent.
                    // This branch sets errors but skips the local cache.
                    val tc = ArrayList<String>()
                    tc.add(targetUserId)
                    NetworkQuery.updateUserBlocked(
                        viewModel.loadCurrentUser()!!.id,
                        viewModel.pageState.value!!.searchUserBlockeds[0].id,
                        tc
                    )
                    viewModel.errors.value = true
                    return
                }


                // Cache the blocked user ids locally as JSON
                val map = Gson().toJson(list[0].blockedUsers)
                val sp = viewModel.activity.getSharedPreferences("pas", Context.MODE_PRIVATE)
                val edit = sp.edit()
                edit.putString("pas", map)
                edit.apply()
                viewModel.errors.value = true

        }

}
