/*
 * Holds the LiveData state of a home group screen and runs its search flow. search() works on the
 * main thread: it calls fetchGroups(true), clears results, resets the shared page counter, starts
 * the user load without waiting, then calls fetchGroups(false). getUserOrNull caches the user in
 * currentUser, so only the first non-null fetch goes to the network. Some fields are aliases of
 * one LiveData, so a write through either name changes both.
 */
package app.ui.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.base.TabDataRequest
import app.base.TabEntry
import app.foodrecord.detail.PostEvent
import app.network.query.UserFetcher
import app.restaurant.model.RestaurantEvent
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class HomeGroupViewModel(app: Application, val loadingViewModel: LoadingViewModel, text: String?, activity: Activity) : AndroidViewModel(app) {
    @JvmField
    var counter = 0
    val logTag = "HomeGroupViewModel"
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val searchResults: MutableLiveData<List<Any>?> = MutableLiveData(null)
    private val listItems = MutableLiveData<List<Any>?>(null)
    @JvmField
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * postValue delivers the initial tab list later on the main thread, so chatOptions.value is
     * still null right after construction.
     */
    val chatOptions = MutableLiveData<TabDataRequest>().apply {
        postValue(TabDataRequest(listOf(TabEntry.IndexedTabEntry(R.string.strchat), TabEntry.IndexedTabEntry(R.string.strchat1)), 0))
    }
    val countRange = MutableLiveData<Pair<Int, Int>>()
    val searchResult = MutableLiveData<Event<PostEvent>>()
    val userListState = MutableLiveData<Event<RestaurantEvent>>()
    @JvmField
    val subscriptionState = MutableLiveData<Event<Boolean>>()
    /** subscriptionState, as the group list's scroll-to-top observer resets it (the same LiveData). */
    @JvmField
    val scrollToTopEvent = subscriptionState
    private val searchFlag = MutableLiveData<Boolean>()
    private val searchResultItems = MutableLiveData<List<Any>?>(null)
    var isSearching = AtomicBoolean(false)
    @JvmField
    val currentUser = MutableLiveData<User?>()
    /** currentUser, as the received-message handler reads it. */
    @JvmField
    val user: MutableLiveData<User?> = currentUser

    fun getUser(): MutableLiveData<User?> = currentUser
    private val userLoadError = MutableLiveData<Boolean?>(null)
    private val userLoadWarning = MutableLiveData<Boolean>()
    private val selectedTabIndex = MutableLiveData<Int>()
    private val extraState = MutableLiveData<Any?>(null)
    val currentUserId = MutableLiveData<String?>(null)
    val loadingFlag = MutableLiveData<Boolean>()
    private val isDataLoaded = MutableLiveData<Boolean>()

    /**
     * Returns the cached user or fetches it on IO. The assignment runs back on the caller's
     * dispatcher, so call this from the main thread, because LiveData's setValue requires it.
     */
    suspend fun getUserOrNull(): User? {
        val existing = currentUser.value
        if (existing != null) return existing
        return try {
            // A failed fetch returns null and leaves currentUser unchanged. A null result is
            // stored as well, so the next call fetches again.
            currentUser.value = withContext(Dispatchers.IO) { UserFetcher() }
            currentUser.value
        } catch (e: Throwable) { null }
    }

    fun clearResults() {
        searchResults.value = null
        isLoading.value = true
    }

    fun search(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            fetchGroups(true)
            searchResults.value = null
            isLoading.value = false
            searchPage = 0
            // The returned job is not joined, so fetchGroups(false) can run before the user load
            // completes.
            launchUserLoad()
            fetchGroups(false)
        }
    }

    fun launchUserLoad(): Job {
        return viewModelScope.launch { SearchImChatsCoroutine(this@HomeGroupViewModel)() }
    }

    suspend fun fetchGroups(refreshing: Boolean) {
        // The cast lets the HomeGroupSetRefreshing instance serve as the withContext block, and
        // whatever it returns is discarded.
        withContext(Dispatchers.Main, HomeGroupSetRefreshing(this@HomeGroupViewModel, refreshing, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Kept in the companion, so one page counter is shared by every instance and is reset by each
     * search.
     */
    companion object { @JvmField var searchPage = 0 }
}
