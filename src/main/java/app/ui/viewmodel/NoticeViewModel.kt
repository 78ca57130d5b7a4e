/*
 * Holds the state of a notice screen: the signed-in user, pages of notices filtered by action
 * type, tab and action definitions, and one-shot events for the view. Allrefresh clears the
 * accumulated list and rewinds paging, then starts UserNoticeList. UserNoticeList resolves the
 * user through fetchCurrentUser, builds a filter, queries on the IO dispatcher and appends the
 * rows that have a fromUser to noticeItems. nextToken, pageNumber and pageOffset are shared paging
 * state that callers move between pages. hideNotice and postClickNoite turn a tap into a
 * ReportUser event.
 */
package app.ui.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.Span.FixedSpan
import app.base.TabEntry.IndexedTabEntry
import app.base.LoadingViewModel
import app.base.TabDataRequest
import app.base.TabNoticeDataRequest
import app.blocked.BlockedUserLogic
import app.chat.entity.NoticeEntity
import app.discovery.model.PostAction
import app.network.query.SearchUserNoticesCoroutine
import app.network.query.UserFetcher
import app.social.model.DeleteUserNoticeResult
import app.social.model.SearchUserBlockedsResult
import com.amplifyframework.api.ApiException
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class NoticeViewModel(
    app: Application,
    private val loadingViewModel: LoadingViewModel,
    private var mContext: Context
) : AndroidViewModel(app) {
    /**
     * Log tag used when the notice query throws an ApiException.
     */
    val tag = "NoticeViewModel"

    @JvmField
    val context: Context = mContext

    val isLoading: MutableLiveData<Boolean?> = MutableLiveData(false)
    val noticeList: MutableLiveData<List<NoticeEntity?>?> = MutableLiveData(null)
    val uploadListEvent: MutableLiveData<Event<List<NoticeEntity?>?>?> = MutableLiveData(null)
    @JvmField
    val hasError: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Two indexed tabs, with the first selected; postValue means the value arrives asynchronously
     * after construction.
     */
    private val tabItems: MutableLiveData<TabDataRequest?> = MutableLiveData<TabDataRequest?>().apply {
        postValue(
            TabDataRequest(
                listOf(
                    IndexedTabEntry(R.string.food_record),
                    IndexedTabEntry(R.string.restaurant)
                ),
                0
            )
        )
    }
    /**
     * Five action entries, each pairing a string with a drawable selector, with index 0 selected.
     */
    val actionItems: MutableLiveData<TabNoticeDataRequest?> = MutableLiveData<TabNoticeDataRequest?>().apply {
        postValue(
            TabNoticeDataRequest(
                mutableListOf(
                    FixedSpan(
                        R.string.notice_4,
                        R.drawable.selector_notice_intera
                    ),
                    FixedSpan(
                        R.string.notice_5,
                        R.drawable.selector_notice_fans
                    ),
                    FixedSpan(
                        R.string.notice_6,
                        R.drawable.selector_notice_group
                    ),
                    FixedSpan(
                        R.string.notice_3,
                        R.drawable.selector_notice_block
                    ),
                    FixedSpan(
                        R.string.notice_2,
                        R.drawable.selector_notice_report
                    )
                ),
                0
            )
        )
    }


    val pagePosition =
        MutableLiveData<Pair<Int, Int>?>()

    val messageState: MutableLiveData<Event<Boolean>?> = MutableLiveData()
    val toggleResult = MutableLiveData<Event<Boolean?>>()
    val exception = MutableLiveData<Exception?>()
    val nextToken: MutableLiveData<String?> = MutableLiveData(null)
    val toggleWarning: MutableLiveData<Warning?> = MutableLiveData<Warning?>()

    private val isLoadFinished = AtomicBoolean(false)

    val currentUser: MutableLiveData<User?> = MutableLiveData()

    val uploadState = MutableLiveData<Event<Boolean?>?>(null)
    val imageList: MutableLiveData<MutableList<Uri?>?> = MutableLiveData()

    val noticeItems: MutableLiveData<List<NoticeEntity?>?> = MutableLiveData(null)
    /**
     * Holds only the kept rows of the last loaded page and is replaced on every load, unlike the
     * accumulated noticeItems.
     */
    var filteredNotices = ArrayList<NoticeEntity>()
    val postClickEvent = MutableLiveData<Event<PostAction?>?>()

    /**
     * Allrefresh resets this to 1.
     */
    @JvmField
    var pageNumber = 1
    /**
     * Passed as the query offset; Allrefresh resets it to 0, and callers move it on before loading
     * the next page.
     */
    @JvmField
    var pageOffset = 0
    /**
     * Rebuilt on every UserNoticeList call before the query reads it.
     */
    private var filters: Map<String, Any>? = null
    var actionTypes: ArrayList<Int> = ArrayList()
    val profileState = MutableLiveData<SearchUserBlockedsResult?>()
    val reportedItems = MutableLiveData<List<Any?>?>()
    val isSubmitting = MutableLiveData<Boolean>()
    val statusState = MutableLiveData<DeleteUserNoticeResult?>()


    /**
     * 获取当前用户（并缓存）
     */
    suspend fun fetchCurrentUser(): User? {
        // A cached user returns without a network call; an exception thrown by UserFetcher becomes
        // null and leaves the cache unchanged.
        currentUser.value?.let { return it }
        return runCatching {
            // The fetch runs on IO, while the cache write happens after withContext returns, back
            // on the caller's dispatcher.
            withContext(Dispatchers.IO) { UserFetcher() }
                .also { currentUser.value = it } }.getOrNull()
    }

    private suspend fun toggleLoading(isLoading: Boolean) {
        // LiveData updates must run on the main thread
        withContext(Dispatchers.Main) {
            this@NoticeViewModel.isLoading.value = isLoading
        }
    }

    /**
     * Writes LiveData directly, so it must run on the main thread; it leaves a null list with
     * loading shown as true.
     */
    private fun clearNoticeList() {
        noticeList.value = null
        isLoading.value = true
    }

    /**
     * Clears noticeItems and nextToken and rewinds paging, so the query starts at offset 0 and its
     * page replaces the old rows instead of being appended.
     */
    fun Allrefresh(actionType: Int): Job = viewModelScope.launch(Dispatchers.Main) {
        toggleLoading(true)

        noticeItems.value = null
        nextToken.value = null
        isLoading.value = false
        pageNumber = 1
        pageOffset = 0

        // UserNoticeList launches its own coroutine and returns at once, so toggleLoading(false)
        // runs without waiting for the query.
        UserNoticeList(actionType)
        toggleLoading(false)
    }

    /**
     * Loads one page of notices for the given action type and appends it to noticeItems.
     */
    fun UserNoticeList(actionType: Int) = viewModelScope.launch {
        try {
            val user = fetchCurrentUser()

            // With no user, the list is cleared and nothing is queried.
            when (user) {
                null -> {
                    clearNoticeList()
                    return@launch
                }
            }
            loadingViewModel.setLoading(true)
            // With actionType 0, all types are matched by a range over 0 to 4; with actionType 3,
            // only notices whose actionType equals 3 are matched.
            if (actionType == 0) {
                actionTypes = ArrayList(listOf(0,1,2,3,4))
                filters = mutableMapOf(
                    "userId" to mapOf("eq" to user.id),
                    "actionType" to mapOf("range" to actionTypes)
                )
            } else {
                filters = mutableMapOf(
                    "userId" to mapOf("eq" to user.id),
                    "actionType" to mapOf("eq" to actionType)
                )
            }

            val result = withContext(Dispatchers.IO) {
                // Asks for 10 items starting at pageOffset; filters was assigned in both branches
                // above.
                SearchUserNoticesCoroutine(pageOffset, 10, filters!!)
            }

            loadingViewModel.setLoading(false)
            // A null result replaces the list with an empty one, dropping rows accumulated from
            // earlier pages.
            when (result) {
                null -> {
                    loadingViewModel.setLoading(false)
                    noticeItems.value = emptyList()
                    return@launch
                }
            }

            result.searchUserNotices.also {
                nextToken.value = it.nextToken
            }.also { searchUserNotices ->
                val list = searchUserNotices.items
                // Map result
                val resultList: List<NoticeEntity> = list.map { userNotice ->
                    val isBlocked = runCatching {
                        // Looks up the notice id in the blocked list; any exception from that
                        // lookup counts as not blocked.
                        BlockedUserLogic.getBlockedUserList().contains(userNotice.id)
                    }.getOrDefault(false)
                    // Build the simplified wrapper
                    NoticeEntity(
                        null,
                        isBlocked,
                        userNotice,
                        1
                    )
                }

                // The existing rows are the base, so a later page appends to them: 10 rows plus 7
                // new kept rows gives 17.
                val currentList = noticeItems.value ?: emptyList()

                // Rows without a fromUser are dropped, so a page of 10 with 3 such rows adds 7.
                filteredNotices = ArrayList(resultList.filter {
                    it.userNotice.fromUser != null
                })

                // postValue applies later on the main thread, so an immediate read of noticeItems
                // can still return the old list.
                noticeItems.postValue(currentList.plus(filteredNotices).toList())

                // An empty page that still has a further token returns early; the loader was
                // already turned off before the result was checked.
                if (resultList.isEmpty() && nextToken.value != null) {
                    return@launch
                } else {
                    loadingViewModel.setLoading(false)
                }
            }
        } catch (e: ApiException) {
            // Only ApiException is caught here; the list is cleared and the loader is hidden.
            Log.e(tag, "retrieveList: e: $e")
            clearNoticeList()
            loadingViewModel.setLoading(false)
        }
    }

    /** A tab's notices from the first page (NoticeTabListener, SwipeRefreshListener): Allrefresh. */
    fun refreshAll(actionType: Int) = Allrefresh(actionType)

    /** The next page of notices of this type (NoticeAllListFetch, after it moved pageOffset on). */
    fun loadUserNotices(actionType: Int) = UserNoticeList(actionType)

    /** The tab's notices again after one was deleted (PostUpdateObserver): Allrefresh. */
    fun loadNotices(actionType: Int) = Allrefresh(actionType)

    /** The notice row's action (NoticeFragment calls it hideNotice): the same as postClickNoite. */
    fun hideNotice(userId: String, userSub: String) = postClickNoite(userId, userSub)

    /**
     * Runs on viewModelScope's main dispatcher and emits the ReportUser action with userSub before
     * userId, wrapped in an Event.
     */
    fun postClickNoite(userId: String, userSub: String) = viewModelScope.launch {
        postClickEvent.value = Event(
            PostAction.ReportUser(
                userSub,
                userId
            )
        )
    }
}
