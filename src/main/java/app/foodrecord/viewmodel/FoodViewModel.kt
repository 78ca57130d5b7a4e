/*
 * Holds a shop's food-record and restaurant-tab state as LiveData and loads it through coroutines
 * in viewModelScope. Refresh entry points reset flags and paging on the main thread, then launch
 * AllRecordList. AllRecordList needs a user, queries the shop's records ten at a time from offset,
 * tags each with a blocked flag and appends them to selectedList. Paging moves offset forward
 * through pageCounter, and refreshPostAndCreator queries one record in recordList again. The user
 * is cached in currentUser after the first fetch, and resetState is the shared fallback when a
 * user or list is missing.
 */
package app.foodrecord.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amplifyframework.api.ApiException
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import app.base.Event
import app.base.LoadingViewModel
import app.base.TabDataRequest
import app.base.TabEntry
import app.blocked.BlockedUserLogic
import app.food.post.FoodRecordEntity
import app.food.post.copy
import app.foodrecord.detail.AllRestaurantEntity
import app.foodrecord.detail.PostEvent
import app.network.query.FoodRecordQuery
import app.network.query.SearchFoodRecordsQuery
import app.network.query.UserQuery
import app.network.query.UserFetcher
import app.restaurant.model.RestaurantEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * shopId may be null or empty. loadTargetUser then falls back to the current user, and
 * launchRecordLoad queries with an empty shop id. The activity parameter is not kept as a field.
 */
class FoodRecordViewModel(
    app: Application,
    val loadingViewModel: LoadingViewModel,
    private val shopId: String?,
    activity: Activity
) : AndroidViewModel(app) {

    private val tag: String = "FoodViewModel"

    // --- LiveData 區 ---
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val recordList = MutableLiveData<List<Any>?>(null)
    @JvmField
    val showList = MutableLiveData<List<Any>?>(null)
    @JvmField
    val emptyState = MutableLiveData<Boolean>()
    @JvmField
    val tabState = MutableLiveData<TabDataRequest>()

    @JvmField
    val pageRange = MutableLiveData<Pair<Int, Int>>()

    @JvmField
    val postResult = MutableLiveData<Event<PostEvent>>()

    @JvmField
    val creatorResult = MutableLiveData<Event<RestaurantEvent>>()

    @JvmField
    val followResult = MutableLiveData<Event<Boolean>>()

    @JvmField
    val errorMessage = MutableLiveData<String?>(null)

    /** 當前使用者 */
    @JvmField
    val currentUser = MutableLiveData<User>()

    @JvmField
    val filterParams = MutableLiveData<Map<String, Any?>?>(null)

    // === 狀態旗標 ===
    @JvmField
    var isFetching = false
    @JvmField
    var pageNumber = 0
    /**
     * Start index passed to SearchFoodRecordsQuery; refresh sets it back to 0.
     */
    @JvmField
    var offset = 0
    /**
     * Multiplier for the next page. It starts at 1 because refresh loads offset 0 itself.
     */
    @JvmField
    var pageCounter = 1

    @JvmField
    val filterType = MutableLiveData<Int>()
    @JvmField
    var tabIndex = 1
    @JvmField
    val selectedList = MutableLiveData<List<Any>?>(null)
    @JvmField
    val showEmpty = MutableLiveData<Boolean>()

    /**
     * Two tabs, food records then restaurants, with index 0 selected; postValue lets this run on
     * any thread.
     */
    init {
        val items = listOf(
            TabEntry.IndexedTabEntry(R.string.food_record),
            TabEntry.IndexedTabEntry(R.string.restaurant)
        )
        tabState.postValue(TabDataRequest(items, 0))
    }

    /** UI 呼叫入口：重新載入所有資料 */
    fun Allrefresh(postId: String) = viewModelScope.launch(Dispatchers.Main) {
        // AllRecordList starts its own coroutine and is not awaited, so setLoadingState(false)
        // runs as soon as the load is launched, not when it ends.
        setLoadingState(true)
        // Only filterType 1 gets the for-you filter; any other value, including unset, clears it.
        filterParams.setValue(if (filterType.value == 1) retrieveForYouFilter() else null)
        // Cleared first because AllRecordList appends each page to the current selectedList value.
        selectedList.setValue(null)
        errorMessage.setValue(null)
        isLoading.setValue(false)
        AllRecordList(postId)
        setLoadingState(false)
    }

    /** 載入指定店家的 FoodRecords */
    fun AllRecordList(toshopId: String) = viewModelScope.launch {
        // Without a user nothing is queried; the list is cleared and isLoading is set to true.
        if (getUserOrNull() == null) {
            resetState()
            return@launch
        }
        try {
            loadingViewModel.setLoading(true)
            val queryMap = LinkedHashMap<String, Any?>()
            // Filter of the form {toshopId: {eq: id}}, so only that shop's records match; page
            // size is 10 starting at offset.
            queryMap["toshopId"] = mapOf("eq" to toshopId)
            val result = withContext(Dispatchers.IO) {
                SearchFoodRecordsQuery(queryMap, 10, offset)
            }
            loadingViewModel.setLoading(false)
            // A null result ends the load with an empty selectedList rather than null.
            if (result == null) {
                loadingViewModel.setLoading(false)
                selectedList.setValue(emptyList())
                return@launch
            }

            // errorMessage carries the page's nextToken, and the loading check below reads it.
            errorMessage.setValue(result.searchFoodRecords.nextToken)
            val records = result.searchFoodRecords.items

            val displayList = buildList {
                for (rec in records) {
                    // 讀取封鎖名單失敗時視為未封鎖
                    val isBlocked = runCatching {
                        // Each record's own id is looked up in the blocked list.
                        BlockedUserLogic.blockedUserList().contains(rec.id)
                    }.getOrDefault(false)
                    add(
                        AllRestaurantEntity(
                            null, isBlocked,
                            rec, 1
                        )
                    )
                }
            }

            // Pages accumulate: 10 items already shown plus a page of 10 gives 20 entries.
            val prev = selectedList.value ?: emptyList()
            selectedList.postValue((prev + displayList).toMutableList())

            // Loading stays on only for an empty page with a non-null token; a non-empty page, or
            // an empty page with a null token, clears it.
            if (!(displayList.isEmpty() && errorMessage.value != null)) {
                loadingViewModel.setLoading(false)
            }
        } catch (e: ApiException) {
            resetState()
            loadingViewModel.setLoading(false)
        }
    }

    /** 載入下一頁（增加 offset） */
    fun RecordAllList(postId: String) {
        viewModelScope.launch {
            // Offset is computed before pageCounter increments: counter 1 gives offset 10 and
            // becomes 2, and the next call gives 20.
            offset = (pageCounter++) * 10
            AllRecordList(postId)
        }
    }

    /** aurantListRefresh and refresh under the names the food tab's pull-to-refresh calls. */
    fun refreshRestaurantList() = aurantListRefresh()
    fun reload() = refresh()

    /** 重新整理餐廳清單 */
    fun aurantListRefresh() = viewModelScope.launch(Dispatchers.Main) {
        setLoadingState(true)
        // Both recordList and showList are cleared before the user is loaded again.
        recordList.setValue(null)
        errorMessage.setValue(null)
        isLoading.setValue(false)
        showList.setValue(null)
        // launchUserLoad runs in its own coroutine, so loading is turned off before the user query
        // returns.
        launchUserLoad()
        setLoadingState(false)
    }

    /** 重設分頁後重新載入 */
    fun refresh() = viewModelScope.launch(Dispatchers.Main) {
        setLoadingState(true)
        filterParams.setValue(if (filterType.value == 1) retrieveForYouFilter() else null)
        // Back to the first page: offset 0, and pageCounter 1 so the next RecordAllList asks for
        // offset 10.
        offset = 0
        pageCounter = 1
        pageNumber = 0
        recordList.setValue(null)
        errorMessage.setValue(null)
        isLoading.setValue(false)
        launchRecordLoad()
        setLoadingState(false)
    }

    /** 更新某篇貼文 */
    fun refreshPostAndCreator(postId: String?) {
        viewModelScope.launch {
            if (postId == null) return@launch
            // Works on a copy so the LiveData is replaced once, by the final setValue.
            val currentList = recordList.getValue()?.toMutableList()
            val user = getUserOrNull()
            // A missing list or user clears state instead of updating anything.
            if (currentList == null || user == null) {
                resetState()
                return@launch
            }

            val updated = buildList<Any?> {
                for (item in currentList) {
                    if (item is FoodRecordEntity) {
                        // Blocked status comes from the creator's user id; a failed lookup counts
                        // as not blocked.
                        val isBlocked = runCatching {
                            val creatorId: String = item.record.user.id
                            BlockedUserLogic.blockedUserList().contains(creatorId)
                        }.getOrDefault(false)
                        // Only the item whose id equals postId is queried again; the others keep
                        // their record.
                        val newRecord = if (item.record.id == postId) {
                            runCatching {
                                withContext(Dispatchers.IO) { FoodRecordQuery(postId) }
                            }.getOrElse {
                                recordList.setValue(null)
                                isLoading.setValue(true)
                                return@launch
                            }
                        } else {
                            item.record
                        }
                        // 查無貼文時從清單移除
                        add(if (newRecord != null) item.copy(isBlocked = isBlocked) else null)
                    } else {
                        add(item)
                    }
                }
            }
            // Null entries are dropped here, so three items with one null result become two.
            recordList.setValue(updated.filterNotNull())
        }
    }

    /** 取得 user（指定 id 或目前使用者） */
    private suspend fun loadTargetUser(): User? = runCatching {
        // A non-empty shopId loads that user by id. A null or empty one uses the cached or fetched
        // current user, and any exception yields null.
        if (!shopId.isNullOrEmpty()) {
            withContext(Dispatchers.IO) { UserQuery(shopId) }
        } else {
            getUserOrNull()
        }
    }.getOrNull()

    /** 載入使用者（優先使用已快取） */
    suspend fun getUserOrNull(): User? =
        currentUser.getValue() ?: runCatching {
            // The fetch runs on IO, and setValue runs back on the caller's dispatcher, which is
            // the main thread when called from viewModelScope. A null fetch result is stored and
            // returned as null.
            currentUser.setValue(withContext(Dispatchers.IO) { UserFetcher() })
            currentUser.getValue()
        }.getOrNull()

    /** 啟動：拉取 user，失敗時重設狀態 */
    fun launchUserLoad() = viewModelScope.launch {
        // Only a null result matters here, and it triggers resetState; a loaded user is kept only
        // through getUserOrNull's cache.
        if (loadTargetUser() == null) {
            resetState()
        }
    }

    /** 啟動：載入 FoodRecord 清單 */
    fun launchRecordLoad() = viewModelScope.launch {
        // A null shopId becomes an empty string, which is sent as the eq value.
        AllRecordList(shopId ?: "")
    }

    private suspend fun retrieveForYouFilter(): Map<String, Any?>? =
        withContext(Dispatchers.IO) {
            // RetrieveForYouFilter is built with this view model and invoked on the IO dispatcher.
            RetrieveForYouFilter(this@FoodRecordViewModel)()
        }

    private suspend fun setLoadingState(loading: Boolean) {
        withContext(Dispatchers.Main) {
            // Runs SetRefreshingCoroutine with the flag on the main thread.
            SetRefreshingCoroutine(this@FoodRecordViewModel, loading, null).invokeSuspend(Unit)
        }
    }

    /**
     * Shared fallback for a missing user, a missing list or an API error.
     */
    fun resetState() {
        recordList.setValue(null)
        isLoading.setValue(true)
    }

    /** Restaurants of the restaurant tab (RestaurantRetrieveList pages into it). */
    @JvmField
    val postList = MutableLiveData<List<Any>?>(null)

    /** Set while a food record with a video is being posted. */
    var isRefreshing = false

    /** Names the shop's all-records screen (AllFoodRecordFragment and its observers) uses. */
    @JvmField
    val loading = isLoading
    /**
     * The same LiveData object as followResult, just as loading is isLoading itself, so observers
     * of either name see the same values.
     */
    @JvmField
    val resetFlag = followResult
    /**
     * Aliases that behave exactly like Allrefresh and RecordAllList.
     */
    fun refreshAll(postId: String) = Allrefresh(postId)
    fun loadPage(postId: String) = RecordAllList(postId)
    /** Back from a record screen: that record is queried again. */
    fun onRecordResult(postId: String?) = refreshPostAndCreator(postId)

    /**
     * loadUser and getCurrentUser both return getUserOrNull, so they share the cached currentUser.
     */
    suspend fun loadUser(): User? = getUserOrNull()

    suspend fun getCurrentUser(): User? = getUserOrNull()

    /**
     * Static wrappers that let Java callers reach these members by passing in the view model.
     */
    companion object {
        @JvmStatic
        fun launchRecordLoad(viewModel: FoodRecordViewModel) = viewModel.launchRecordLoad()

        @JvmStatic
        fun launchUserLoad(viewModel: FoodRecordViewModel) = viewModel.launchUserLoad()

        @JvmStatic
        fun resetState(viewModel: FoodRecordViewModel) = viewModel.resetState()

        @JvmStatic
        suspend fun fetchUser(viewModel: FoodRecordViewModel): User? = viewModel.getUserOrNull()
    }
}
