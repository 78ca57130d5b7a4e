/*
 * Loads the signed-in user's blocked-user records and mirrors them into the "pas" preferences file
 * as JSON; with no user it returns at once. An empty result launches a creation call and stores
 * "[]". Otherwise the first record's blocked users are serialized and that record's id is saved
 * through AppPreferences.
 */
package app.discovery

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.base.AppPreferences
import app.network.query.NetworkQuery
import kotlinx.coroutines.launch

internal suspend fun DiscoveryViewModel.searchBlockedUsersCoroutine(){
    if (getUserOrNull() == null) return
    val list = NetworkQuery.searchUserBlockeds(userId = getUserOrNull()!!.id)
    val dataCount = list!!.searchUserBlockeds
    if (dataCount.size == 0) {
        // Launched on viewModelScope so the creation call runs without suspending this function.
        viewModelScope.launch {
            getCreateUserBlockeds(this@searchBlockedUsersCoroutine)
        }
        val sharedPreferences =
            mContext.getSharedPreferences("pas", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("pas", "[]").apply()
        _Blockeds.value = list
    } else {
        _Blockeds.value = list
        val userData  = _Blockeds.value!!
            .searchUserBlockeds
        val blockeds = userData
            .get(0)
            .getBlockedUsers()?:return
        val pas = Gson().toJson(blockeds)
        val sharedPreferences =
            mContext.getSharedPreferences("pas", Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putString("pas", pas)
        }
        AppPreferences.setUserBlockeds(mContext, dataCount[0].getId())
    }
}
