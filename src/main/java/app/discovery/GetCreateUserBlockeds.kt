/*
 * Makes sure a blocked-users record exists for the current user on the IO dispatcher, then starts
 * the blocked-user search in viewModelScope without waiting, so this returns before that search
 * finishes.
 */
package app.discovery

import androidx.lifecycle.viewModelScope
import app.network.query.CreateUserBlockedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DiscoveryViewModel.getCreateUserBlockeds() {
    getUserOrNull() ?: return
    val currentUserId = getUserOrNull()!!.id
    // userBlockedのテーブルに自分ID用のテーブルがなければ作る
    withContext(Dispatchers.IO) {
        CreateUserBlockedCoroutine(
            currentUserId
        )
    }
    viewModelScope.launch {
        //　自分IDをキーにuserBlockedのテーブルからBlock者IDリストを取得
        SearchBlockedUsersCoroutine(this@getCreateUserBlockeds)
    }
}
