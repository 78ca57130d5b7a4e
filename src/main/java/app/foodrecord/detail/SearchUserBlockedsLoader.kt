/*
 * Fetches the current user's blocked-user records, publishes them through _Blockeds and caches the
 * blocked ids as a JSON string under the "pas" preferences key; an empty result writes "[]" and
 * also launches ClearUserBlockedsCoroutine in the view model scope.
 */
package app.foodrecord.detail

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.AppPreferences
import app.network.query.NetworkQuery
import com.google.gson.Gson
import kotlinx.coroutines.launch

internal class SearchUserBlockedsLoader(
    private val viewModel: RecordDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.getUserOrNull() ?: return

        val list = NetworkQuery.searchUserBlockeds(viewModel.getUserOrNull()!!.id)
        // An empty result list takes the clearing branch; otherwise only the first record, at
        // index 0, is read.
        if (list!!.searchUserBlockeds.size == 0) {
            viewModel.viewModelScope.launch { ClearUserBlockedsCoroutine(viewModel)() }
            // No blocked users: cache an empty JSON array
            val pas = viewModel.content.getSharedPreferences("pas", Context.MODE_PRIVATE)
            val editor = pas.edit()
            editor.putString("pas", "[]")
            editor.apply()
            viewModel._Blockeds.value = list
        } else {
            viewModel._Blockeds.value = list
            // When the first record has null blockedUsers, _Blockeds is still updated but the
            // cached JSON and the stored id keep their old values.
            if (viewModel._Blockeds.value!!.searchUserBlockeds[0].blockedUsers != null) {
                val blockedJson: List<String> = viewModel._Blockeds.value!!.searchUserBlockeds[0].blockedUsers
                val blockedList = Gson().toJson(blockedJson)
                // Cache the blocked user ids as JSON
                val pas = viewModel.content.getSharedPreferences("pas", Context.MODE_PRIVATE)
                val editor = pas.edit()
                editor.putString("pas", blockedList)
                editor.apply()
                // Saves the first record's id next to the cached list.
                AppPreferences.setUserBlockeds(
                    viewModel.content, list.searchUserBlockeds[0].id
                )
            }
        }
    }
}
