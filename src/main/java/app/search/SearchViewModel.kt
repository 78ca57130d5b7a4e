package app.search

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltanex.app.R
import app.base.AppPreferences
import app.base.Event
import app.base.LoadingViewModel
import app.base.TabDataRequest
import app.base.TabEntry
import app.follow.FollowLogic
import app.foodrecord.detail.PostEvent
import app.network.query.UserFetcher
import app.restaurant.model.RestaurantEvent
import app.search.model.RecentSearchModel
import app.search.model.SearchDefaults
import app.search.model.SearchEvent
import app.search.model.SearchState
import app.search.model.SearchUserModel
import app.social.model.CreateImUserChat
import app.social.model.FollowListResponse
import com.amplifyframework.datastore.generated.model.FoodRecord
import com.amplifyframework.datastore.generated.model.FoodShop
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * Holds the search screen's state as LiveData fields that the UI observes. Each click handler runs
 * on viewModelScope and reads the row at the given position from items. It then either replaces
 * items or posts a one-shot Event to navigation, recordEvents or restaurantEvents.
 */
class SearchViewModel(
    internal val appContext: Context,
    internal val loadingViewModel: LoadingViewModel
) : ViewModel() {


    internal val tag = "SearchViewModel"


    /**
     * Runs FollowingListFetch for this view model on the IO dispatcher and hands back its result
     * to the caller's context.
     */
    suspend fun search(
    ): FollowListResponse? = withContext(Dispatchers.IO){
        FollowingListFetch(this@SearchViewModel)
    }

    /**
     * Returns the cached currentUser when set, otherwise fetches with UserFetcher on IO and stores
     * the result after withContext resumes on the caller's context. A throw skips the assignment,
     * so the cache stays empty and the next call fetches again.
     */
    internal suspend fun fetchCurrentUser(
    ): User? {
        return currentUser.value ?: try {
            currentUser.value = withContext(Dispatchers.IO) { UserFetcher() }
            currentUser.value
        } catch (e: Throwable) {
            null
        }
    }


    /**
     * loadMore and refresh both load through this. It starts a coroutine that runs
     * RetrieveListCoroutine for this view model and returns the Job without waiting.
     */
    private fun launchLoad(
    ) = viewModelScope.launch{
        RetrieveListCoroutine(this@SearchViewModel, null).invokeSuspend(Unit)
    }

    /**
     * The click handlers call this when the row, the user or a call is missing or fails. It clears
     * the list and raises loading.
     */
    internal fun showError(
    ) {
        items.value = null
        loading.value = true
    }

    override fun onCleared() {

    }


    /**
     * Flips the follow state of the SearchUserModel row at position. For example, a row with
     * isFollowing false calls follow with the user's userSub and is replaced by
     * SearchUserModel(user, true).
     */
    fun clickFollow(
        position: Int
    ) = viewModelScope.launch{
        val existing = items.value?.get(position) as? SearchUserModel
        val existingUser: User? = existing?.user
        val currentUser = fetchCurrentUser()
        // showError returns Unit, so returning its call ends the coroutine after clearing the
        // list.
        if (existing == null || existingUser == null || currentUser == null) return@launch showError()

        val wanitToFollow = !existing.isFollowing

        try {
            // The flag is raised before the network call, and finally lowers it on both success
            // and failure.
            loadingViewModel.setLoading(true)
            if (wanitToFollow) {
                FollowLogic.follow(existingUser.userSub)
            } else {
                FollowLogic.unfollow(existingUser.userSub)
            }
            // The list is copied so only the clicked row changes and the list object already
            // emitted is not edited in place.
            val updated = (items.value?.toMutableList() ?: mutableListOf())
                .apply { this[position] = SearchUserModel(existing.user, wanitToFollow) }
            items.value = updated

        } catch (e: Exception) {
            Log.e(tag, "clickFollow: e $e")
            showError()
        } finally {
            loadingViewModel.setLoading(false)
        }
    }


    /**
     * Posts ResetSearch when the row is the signed-in user and OpenUserProfile otherwise. A row
     * that is not a SearchUserModel is ignored without calling showError.
     */
    fun clickProPicOrName(
        position: Int
    ) = viewModelScope.launch {
        val currentUser = fetchCurrentUser()

        val current = items.value
        if (currentUser == null || current == null) {
            return@launch showError()
        }

        val user =
            (current[position] as? SearchUserModel)
                ?.user ?: return@launch

        if(currentUser.userSub == user.userSub){
            // let ignores the previous value, so each click posts a new Event wrapper.
            this@SearchViewModel.navigation.value = this@SearchViewModel.navigation.value.let {
                Event(SearchEvent.ResetSearch.instance)
            }
        }else {
            this@SearchViewModel.navigation.value = this@SearchViewModel.navigation.value.let {
                Event(SearchEvent.OpenUserProfile(user.userSub))
            }
        }
    }


    /**
     * Sends the row's stored text back as a SubmitSearch event.
     */
    fun clickRecentSearch(
        position: Int
    ) = viewModelScope.launch{
        val model =
            items.value?.get(position) as? RecentSearchModel ?: return@launch showError()
        this@SearchViewModel.navigation.value = this@SearchViewModel.navigation.value.let {
            Event(SearchEvent.SubmitSearch(model.searchText))
        }
    }

    /**
     * Removes the recent-search row from the shown list and its text from preferences.
     */
    fun clickRecentSearchDelete(
        position: Int
    ) = viewModelScope.launch {
        val model =
            items.value?.get(position) as? RecentSearchModel ?: return@launch showError()

        var snapshot = items.value?.toMutableList() ?: mutableListOf()

        snapshot = snapshot.apply { removeAt(position) }

        // When only the SearchDefaults entry is left, it is removed too. For example,
        // [SearchDefaults.instance, "ramen"] with index 1 deleted becomes
        // [SearchDefaults.instance] and then [].
        if (snapshot.isNotEmpty() && snapshot.size == 1 && snapshot.last() == SearchDefaults.instance) {
            snapshot.removeAt(0)
        }
        items.value = snapshot

        var list = AppPreferences.getRecentSearches(
            appContext
        )?.toMutableList() ?: mutableListOf()
        // remove drops the first equal string; saveRecentQuery filters out duplicates before
        // adding, so the saved list holds each text once.
        list.remove(model.searchText)

        AppPreferences.setRecentSearches(appContext, list)

    }

    /**
     * A FoodRecord row opens its post by id through recordEvents.
     */
    fun clickRecord(
        position: Int
    ) = viewModelScope.launch{

        val model = (items.value?.get(position) as? FoodRecord)

        if (model == null)  return@launch showError()
        this@SearchViewModel.recordEvents.value = this@SearchViewModel.recordEvents.value.let {
            Event(PostEvent.PostOpened(model.id))
        }
    }

    /**
     * A FoodShop row is reported by id through restaurantEvents.
     */
    fun clickRestaurant(
        position: Int
    ) = viewModelScope.launch{
            val model = (items.value?.get(position) as? FoodShop) ?: return@launch showError()
            this@SearchViewModel.restaurantEvents.value = this@SearchViewModel.restaurantEvents.value.let {
                Event(RestaurantEvent.PostSelected(model.id))
            }
    }


    /**
     * Moves the current query to the end of the stored list without duplicates. For example,
     * stored ["a","b"] with query "a" becomes ["b","a"]. A null or empty query saves nothing, but
     * the list is still refreshed.
     */
    fun saveRecentQuery(

    ) {

        val currentQuery = AppPreferences.getRecentSearches(
            appContext
        )?.toMutableList() ?: mutableListOf()

        query.value?.takeIf { it.isNotEmpty() }?.let { selectedQuery ->
            val recentSearches =
                currentQuery.asSequence()
                    .filterNot { it == selectedQuery }
                    .toMutableList()
                    .apply { add(selectedQuery) }

            // Keep only the 16 most recent items
            if (recentSearches.size > 16) {
                // Only the oldest entry at index 0 is dropped, one per save.
                recentSearches.removeAt(0)
            }
            AppPreferences.setRecentSearches(appContext, recentSearches)
        }
        refresh()
    }

    /**
     * Records the tab and sets its hint, with search disabled for tabs 0 to 3. Any other position
     * changes only selectedTab.
     */
    fun clickTab(
        position: Int, tabData: TabEntry
    ) = viewModelScope.launch{
        this@SearchViewModel.selectedTab.value = position
        when (position) {
            0 -> {
                this@SearchViewModel.searchEnabled.value = false
                this@SearchViewModel.searchHint.value = R.string.group_buy_search_placeholder
            }
            1 -> {
                this@SearchViewModel.searchEnabled.value = false
                this@SearchViewModel.searchHint.value = R.string.community_search_placeholder
            }
            2 -> {
                this@SearchViewModel.searchEnabled.value = false
                this@SearchViewModel.searchHint.value = R.string.record_search_placeholder
            }

            3 -> {
                this@SearchViewModel.searchEnabled.value = false
                this@SearchViewModel.searchHint.value = R.string.chat_search_placeholder
            }
        }
    }


    /**
     * pageNumber is incremented before the multiply. For example, pageNumber 0 becomes 1 and
     * pageOffset becomes 10.
     */
    fun loadMore() {
        viewModelScope.launch {
            pageOffset = ++this@SearchViewModel.pageNumber * 10
            launchLoad()
        }
    }
    /**
     * Resets the list, cursor and paging before loading. refreshing goes back to false as soon as
     * launchLoad has started its coroutine.
     */
    fun refresh() = viewModelScope.launch{
        this@SearchViewModel.refreshing.value = true
        this@SearchViewModel.items.value = null
        this@SearchViewModel.cursor.value = null
        this@SearchViewModel.loading.value = false
        pageOffset = 0
        this@SearchViewModel.pageNumber = 0

        launchLoad()
        this@SearchViewModel.refreshing.value = false
    }

    companion object {

        /**
         * This lives in the companion object, so every SearchViewModel instance reads and writes
         * the same offset.
         */
        var pageOffset = 0

        /** The current user (fetchCurrentUser), as GetUserOrNullContinuation resumes it. */
        @JvmStatic
        suspend fun getUserOrNull(viewModel: SearchViewModel): User? = viewModel.fetchCurrentUser()
    }

    /**
     * This is the text that saveRecentQuery stores as a recent search.
     */
    @JvmField
    val query = MutableLiveData<String?>()
    @JvmField
    val selectedTab = MutableLiveData<Int>()
    @JvmField
    val tabs = MutableLiveData<TabDataRequest>().apply {
        value = TabDataRequest(
            listOf(
                TabEntry.IndexedTabEntry(R.string.tab_restaurant),
                TabEntry.IndexedTabEntry(R.string.tab_user),
                TabEntry.IndexedTabEntry(R.string.tab_record),
                TabEntry.IndexedTabEntry(R.string.rooms)
            ), 0
        )
    }
    @JvmField
    val loading = MutableLiveData(false)
    @JvmField
    val items = MutableLiveData<List<Any?>?>(null)
    @JvmField
    val refreshing = MutableLiveData<Boolean>()
    @JvmField
    val navigation = MutableLiveData<Event<SearchEvent>>()
    @JvmField
    val rawEvents = MutableLiveData<Event<PostEvent>>()
    @JvmField
    val restaurantEvents = MutableLiveData<Event<RestaurantEvent>>()
    @JvmField
    val recordEvents =  MutableLiveData<Event<PostEvent>>()
    @JvmField
    val cursor = MutableLiveData<String?>(null)
    /**
     * This is the cache read and filled by fetchCurrentUser.
     */
    @JvmField
    val currentUser = MutableLiveData<User?>()
    @JvmField
    val searchEnabled = MutableLiveData(false)
    @JvmField
    val searchHint = MutableLiveData(0)
    /**
     * The default filter spans 0 to 99999 with an empty list.
     */
    @JvmField
    val filter = MutableLiveData<SearchFilterParam>(
        SearchFilterParam(
            SearchState.LoadingState.instance,
            BigDecimal.ZERO,
            BigDecimal(99999),
            emptyList()
        )
    )

    /**
     * This block follows the LiveData fields, which Kotlin initializes in textual order, so
     * refresh finds them already created.
     */
    init {
        viewModelScope.launch {
            refresh()
        }
    }

    var pageNumber: Int = 1
    @JvmField
    val messages = MutableLiveData<Boolean>()
    @JvmField
    val profileEvents = MutableLiveData<CreateImUserChat>()
}
