package app.ui.viewmodel

import android.app.Activity
import app.base.AppPreferences
import app.network.query.SearchImUserChatsOp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeGroupGetImUserCoroutine(
    private val viewModel: HomeGroupViewModel,
    private val groupId: String,
    private val activity: Activity?
) {
    suspend fun run() {

        // The user id below comes from AppPreferences, so this check only decides whether to
        // continue.
        viewModel.getUserOrNull() ?: return

        val searchIMUserChatsResult = withContext(Dispatchers.IO) {
            SearchImUserChatsOp(groupId, AppPreferences.getUserId(activity!!.applicationContext)!!)
        }!!

        // loadingFlag is set when the count is nonzero and cleared when it is zero.
        if (searchIMUserChatsResult.searchIMUserChats.searchIMUserChats == 0) {
            viewModel.loadingFlag.value = false
        } else {
            viewModel.loadingFlag.value = true
        }
    }
}
