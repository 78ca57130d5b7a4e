package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import app.base.TabAction.IndexedTabAction
import app.base.LoadingViewModel
import app.base.TabRequest
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 私聊界面的 ViewModel。
 * @param[loadingViewModel] shared loading state
 */
class PrivateChatViewModel(
    val loadingViewModel: LoadingViewModel,
) : ViewModel() {
    val followEnabled = MutableLiveData<Boolean>(false)
    val followItems = MutableLiveData<List<Any>?>(null)
    /**
     * postValue is applied later on the main thread, so tabs reads null until then; index 0
     * selects the first of three tabs.
     */
    val tabs = MutableLiveData<TabRequest>().apply {
        postValue(
            TabRequest(
                listOf(IndexedTabAction(R.string.lately), IndexedTabAction(R.string.focu), IndexedTabAction(R.string.room)),
                0
            )
        )
    }
    /**
     * Cache for fetchCurrentUser.
     */
    val currentUser = MutableLiveData<User>()

    /**
     * follow cards of the users the current user follows.
     */
    val chatItems = MutableLiveData<List<Any>?>(null)

    /**
     * Returns the cached current user, otherwise loads and caches it; null on failure.
     */
    suspend fun fetchCurrentUser(): User? {
        // A cached user skips the network call.
        currentUser.value?.let { return it }
        // Any exception from the fetch or the store gives null.
        return runCatching {
            val me = withContext(Dispatchers.IO) { UserFetcher() }
            // setValue requires the main thread, so callers must resume there after withContext.
            currentUser.value = me
            // Returns the stored value, which observers also receive.
            currentUser.value
        }.getOrNull()
    }
}
