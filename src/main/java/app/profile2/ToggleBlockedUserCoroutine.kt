/*
 * Adds userId to the current user's blocked list, or removes it if already there; the list comes
 * from the first entry of _Blockeds. The new list is then sent with
 * NetworkQuery.updateUserBlocked. The method returns at once when getUserOrNull() gives null. Both
 * branches end by setting showEmptyState to true.
 */
package app.profile2

import app.network.query.NetworkQuery
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ToggleBlockedUserCoroutine(
    private val viewModel: ProfileViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new ToggleBlockedUserCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: ProfileViewModel, userId: String, completion: Continuation<*>?) : this(viewModel, userId)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        if (viewModel.getUserOrNull() == null) return

        val list = viewModel._Blockeds.value!!.searchUserBlockeds
        // The toggle edits the list in place, so _Blockeds already holds the change before the
        // update is sent.
        if (list[0].blockedUsers != null) {
            // Toggle the user in the existing blocked list
            if (list[0].blockedUsers.contains(userId)) {
                list[0].blockedUsers.remove(userId)
            } else {
                list[0].blockedUsers.add(userId)
            }

            NetworkQuery.updateUserBlocked(
                viewModel.getUserOrNull()!!.id,
                list[0].id,
                list[0].blockedUsers as ArrayList<String>
            )

            // Cache the blocked list locally as JSON
            val json = Gson().toJson(list[0].blockedUsers)
            // Mode 0 is Context.MODE_PRIVATE. The list is stored as a JSON array string, for
            // example ["a","b"].
            val sharedPreferences = viewModel.mContext.getSharedPreferences("pas", 0)
            val edit = sharedPreferences.edit()
            edit.putString("pas", json)
            edit.apply()

            viewModel.showEmptyState.value = true
        } else {
            // New block state
            val blockedUsers = ArrayList<String>()
            blockedUsers.add(userId)
            NetworkQuery.updateUserBlocked(
                viewModel.getUserOrNull()!!.id,
                viewModel._Blockeds.value!!.searchUserBlockeds[0].id,
                blockedUsers
            )
            viewModel.showEmptyState.value = true
        }
    }
}
