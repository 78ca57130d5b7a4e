package app.discovery

import android.content.Context
import android.content.SharedPreferences
import app.network.query.NetworkQuery
import com.google.gson.Gson

/**
 * Updates the blocked/flagged users list.
 *
 * Toggles a user in userBlocked's blockedUserList:
 * - If userId exists in the list: removes it (unblocks/unflags)
 * - If userId doesn't exist: adds it (blocks/flags)
 * - If there is no list yet: sends a new list holding only userId
 *
 * After updating:
 * - Sends the list through the network query
 * - Updates local shared preferences (JSON-encoded) when a list already existed
 * - Sets isLoadingMore = true
 */
suspend fun DiscoveryViewModel.updateBlockedUsers(userId: String) {
    // Guests have no blocked list to change, so nothing is sent and the loading flag stays as is.
    if (fetchCurrentUser() == null) return
    // Both branches use only the first entry of searchUserBlockeds, so it must exist.
    val blockedData = postCreateState.value!!.searchUserBlockeds

    if (blockedData[0].blockedUsers != null) {
        /** EXISTING BLOCKED/FLAGGED LIST LOGIC..... */
        if (blockedData[0].blockedUsers.contains(userId)) {
            // USER ALREADY IN LIST, REMOVE IT
            blockedData[0].blockedUsers.remove(userId)
        } else {
            // USER ISN'T IN LIST, ADD IT
            blockedData[0].blockedUsers.add(userId)
        }
        // NETWORK CALL UPDATE USER BLOCKED/FLAGGED LIST
        NetworkQuery.updateUserBlocked(
            fetchCurrentUser()!!.id,
            blockedData[0].id,
            blockedData[0].blockedUsers as ArrayList<String>
        )

        // UPDATE LOCAL SHARED PREF
        val search = Gson().toJson(blockedData[0].blockedUsers)
        // The toggled list is saved as a JSON array string under key "pas", e.g. ["u1","u2"].
        val searchPrefs: SharedPreferences = appContext.getSharedPreferences("pas", Context.MODE_PRIVATE)
        val searchEditor = searchPrefs.edit()
        searchEditor.putString("pas", search)
        // apply() writes to disk in the background.
        searchEditor.apply()
    } else {
        /** NO BLOCKED/FLAGGED USER LIST LOGIC..... */
        val usersArray: ArrayList<String> = ArrayList()
        // This path never writes the local preference.
        usersArray.add(userId)

        // NETWORK CALL UPDATE USER BLOCKED/FLAGGED LIST WITH THE NEW LIST
        NetworkQuery.updateUserBlocked(
            fetchCurrentUser()!!.id,
            postCreateState.value!!.searchUserBlockeds[0].id,
            usersArray
        )
    }
    // Runs after either branch.
    isLoadingMore.value = true
}
