/*
 * Keeps a profile screen's state in LiveData and fills it through suspend calls on viewModelScope.
 * On construction it loads the page user and follow summary into foodRecords. It then builds the
 * action bar either as a title with a settings button or as a back button, and sets isOtherUser by
 * comparing the page user with the signed-in user. Tab clicks, refreshes and paging clear the
 * lists and reload, handing posts to RetrieveListCoroutine and food records to GetFoodRecord,
 * which appends each page to postItems. The signed-in user is cached in cachedUser, so the refresh
 * paths null it first to force a new fetch.
 */
package app.profile2

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amplifyframework.api.ApiException
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.Media
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import com.seltanex.app.general.MvmActionBar
import app.base.Event
import app.base.IndexedTabEntry
import app.base.LoadingViewModel
import app.base.TabDataRequest
import app.chat.entity.ReceiveMessageEntity
import app.discovery.model.UpLoadingPost
import app.food.post.FoodRecordDraft
import app.foodrecord.detail.PostEvent as FoodRecordPostEvent
import app.post.state.PostEvent
import app.post.state.PostEventBase
import app.post.state.PostState
import app.post.state.ProfileUserModel
import app.post.create.CreatePostParam
import app.profile2.PrepareCreatePost.prepareCreatePost as prepareCreatePostStep
import app.profile2.refreshPost as refreshPostStep
import app.social.model.IMChatRequest
import app.blocked.BlockedUserLogic
import app.follow.FollowLogic
import app.network.query.GetUserFollowCoroutine
import app.network.query.ModelMutationDeletePostLike
import app.network.query.ModelMutationPost
import app.network.query.ModelMutationPostLikeQuery
import app.network.query.SearchRecordFoodQuery
import app.network.query.UserFetcher
import app.network.query.UserQuery
import app.social.model.DeleteLikeResponse
import app.social.model.CreatePostLikeResult2
import app.social.model.ProfileQueryResult
import app.social.model.SearchFoodRecords
import app.social.model.SearchUserBlockedsResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When userId is null or empty, loadProfile shows the signed-in user rather than querying by id;
 * isOwnProfile only takes part in choosing the action-bar layout in init.
 */
class ProfileViewModel(
    app: Application,
    val loadingViewModel: LoadingViewModel,
    val isOwnProfile: Boolean,
    @JvmField
    val userId: String?,
    val currentUserId: String?,
    val mContext: Context
) : AndroidViewModel(app) {
    /**
     * Set true by showError and onMediaClickFailed, and cleared again only by refresh and
     * reFoodRecord.
     */
    val isError = MutableLiveData<Boolean>(false)

    val logTag = "ProfileViewModel"
    /**
     * insertPost adds to this list, and showError and both refresh paths set it to null.
     */
    @JvmField
    val feedItems = MutableLiveData<List<Any>?>(null)

    /**
     * Food record entries that GetFoodRecord appends page by page; the refresh paths reset it to
     * null so the next load starts from empty.
     */
    @JvmField
    val postItems = MutableLiveData<List<Any>?>(null)

    //next token food record
    val nextToken = MutableLiveData<String?>(null)
    /**
     * Holds loadProfile's result: an empty list when no page user could be loaded, otherwise one
     * ProfileUserModel.
     */
    val foodRecords = MutableLiveData<List<Any>?>(null)

    /**
     * refresh and reFoodRecord set this back to false right after launching their reload, so it
     * can be false while that reload is still running.
     */
    val isRefreshing = MutableLiveData<Boolean>()

    val uiState =
        MutableLiveData<PostEventBase>()

    @JvmField
    val actionEvents = MutableLiveData<Event<PostEvent>>()

    @JvmField
    val navigationEvents =
        MutableLiveData<Event<FoodRecordPostEvent>>()


    //for navigation
    val pageTitle = MutableLiveData<String?>(null)
    val startActions =
        MutableLiveData<List<MvmActionBar.Component>>()
    val endActions =
        MutableLiveData<List<MvmActionBar.Component>>()

    var requestInFlight = AtomicBoolean(false)

    @JvmField
    val scrollToTopEvent = MutableLiveData<Event<Boolean>>()

    val isOtherUser = MutableLiveData<Boolean>()
    /**
     * Written by loadProfile, true when GetUserFollowCoroutine finds a follow record between the
     * signed-in user and the page user.
     */
    val isFollowed = MutableLiveData<Boolean>()
    @JvmField
    val cachedUser = MutableLiveData<User?>()
    /**
     * Set by loadProfile before its follow checks; null when the user lookup threw.
     */
    val _currentPageUser = MutableLiveData<User?>()

    /**
     * Two tabs with index 0 selected, posted asynchronously because this runs during construction.
     */
    val tabs = MutableLiveData<TabDataRequest>().apply {
        postValue(
            TabDataRequest(
                listOf(
                    IndexedTabEntry(R.string.profile_tab1),
                    IndexedTabEntry(R.string.profile_tab2)
                ),
                0
            )
        )
    }
    val isLoadingMore = MutableLiveData<Boolean>(false)

    @JvmField
    var selectedTab = 1
    @JvmField
    var page=0
    /**
     * loadProfile finishes inside the same coroutine before the action bar is built, so
     * _currentPageUser is already set when it is read below.
     */
    init {
        viewModelScope.launch {
            foodRecords.value = loadProfile()
            // No userId and not the own profile: title with a camera icon plus a settings button;
            // the title is only set if the page user loaded.
            if (userId.isNullOrEmpty() && !isOwnProfile) {
                _currentPageUser.value?.let { user ->
                    startActions.value = listOf(

                        ActionBarComponents.Title(
                            text = user.displayname ?: "Summer",
                            textSize = R.dimen.font_18,
                            textColor = R.color.color_black,
                            font = R.font.poppins_bold,
                            leftIcon = R.mipmap.icon_camera,
                            onLeftIconClick = {
                                actionEvents.value = Event(PostEvent.Empty)
                            },
                        )
                    )
                    // Set only inside this let, so isOtherUser keeps no value when the page user
                    // is null.
                    isOtherUser.value = (false)
                }

                endActions.value = listOf(
                    ActionBarComponents.ActionBarButton(
                        icon = R.mipmap.icon_settings,
                        onClick = {
                            actionEvents.value = Event(PostEvent.Refresh)
                        }
                    )
                )
            } else {
                // Every other case shows a back button, and isOtherUser becomes true when the
                // signed-in user's id differs from the page user's id.
                val user = _currentPageUser.value!!
                val title = user.displayname ?: "Summer"
                startActions.value = listOf(

                    ActionBarComponents.BackButton(
                        text = title,
                        leftIcon = R.mipmap.icon_new_left_black_fish,
                        onClick = {
                            viewModelScope.launch { ClickBackPressCoroutine() }
                        }
                    )
                )
                endActions.value = listOf()
                val u = getUserOrNull()
                isOtherUser.value = (u!!.id != user.id)
            }
        }
    }

    /**
     * Returns the created Post, or null when the mutation throws or returns something other than a
     * Post, since the cast sits inside the try.
     */
    suspend fun createPost(
        user: User,
        content: String,
        media: List<Media>
    ): Post? {
        var postBuider = Post.builder()
            .content(content)
            .baseType("post")
            .createdAt(
                try {
                    val currentCalendar = Calendar.getInstance()
                    // createdAt is the current time formatted in GMT with milliseconds and a
                    // literal Z; if formatting throws, createdAt is built as null.
                    val dateParser =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    dateParser.timeZone = TimeZone.getTimeZone("GMT+0")
                    Temporal.DateTime(dateParser.format(currentCalendar.time))
                } catch (e: Exception) {
                    Log.d(logTag, "getNow: e: $e")
                    null
                }
            )
            .user(user)
            .media(media)
        val post = postBuider.build()
        val result = try {
            withContext(Dispatchers.IO) { ModelMutationPost(post) } as Post
        } catch (throwable: Throwable) {
            null
        }
        Log.d(logTag, "post done: $result")
        return result
    }

    fun insertPost(post: Post) {
        // UpLoadingPost placeholders are dropped and the new post is placed at index 1, keeping
        // the first entry in front: [head, A, UpLoadingPost, B] becomes [head, new, A, B].
        val deferredUserId =
            feedItems.value?.filterNot { it is UpLoadingPost }?.toMutableList() ?: mutableListOf()
        val firstPost = PostState(
            isLike = false,
            isBlocked = false,
            post = post,
        )
        deferredUserId.add(1, firstPost)
        feedItems.postValue(deferredUserId)
        scrollToTopEvent.value = Event(true)
    }

    /**
     * Resolves the page user, fetches its follower summary, then sets hasMore and isFollowed from
     * the follow status; a lookup failure yields a null user and an empty list, not an exception.
     */
    suspend fun loadProfile(): List<ProfileUserModel>? {
        val u = try {
            if (userId.isNullOrEmpty()) {
                getUserOrNull()
            } else {
                withContext(Dispatchers.IO) { UserQuery(userId) } as User
            }
        } catch (throwable: Throwable) {
            null
        }
        _currentPageUser.value = u

        val summary = FollowLogic.getFollowerSummary(
            userId = if (userId.isNullOrEmpty()) {
                null
            } else {
                userId
            }
        )

        // hasMore is false for a null userId; with no signed-in user it is true only when a follow
        // status exists and isFollower is false.
        if (userId == null) {
            hasMore = false
        } else {
            val followStatus = FollowLogic.getFollowStatus(userId = userId)

            val unused = getUserOrNull()
            if (unused == null) {
                hasMore = (followStatus != null && !followStatus.isFollower)
            } else {
                val id = getUserOrNull()!!.id
                val pageUserId = _currentPageUser.value!!.id
                val unused2 = withContext(Dispatchers.IO) {
                    GetUserFollowCoroutine(
                        id,
                        pageUserId
                    )
                }
                // With a follow record, hasMore mirrors followStatus.isFollower; without one it
                // takes the opposite value.
                if (unused2!!.getUserFollow2() != null) {
                    isFollowed.value = true
                    hasMore = followStatus!!.isFollower
                } else {
                    isFollowed.value = false
                    hasMore = !followStatus!!.isFollower
                }
            }
        }
        if (u == null) {
            return listOf()
        }
        return listOf(
            ProfileUserModel(
                user = u,
                followSummary = summary
            )
        )

    }

    /**
     * Returns true only when the mutation returns a CreatePostLikeResult2; any exception,
     * including a failed cast, is swallowed and gives false.
     */
    suspend fun createPostLike(
        post: Post,
        user: User
    ):Boolean{
        var u: CreatePostLikeResult2? = null
        try {
            u = withContext(Dispatchers.IO) { ModelMutationPostLikeQuery(user,post) } as CreatePostLikeResult2
        } catch (throwable: Throwable) {
        }
        Log.d(logTag, "createPostLike: $u")
        return u != null
    }
    /**
     * Null or empty ids return false without a call; otherwise success means the response carries
     * a non-empty id. The call takes the post id first, then the user id.
     */
    suspend fun deletePostLike(
        user: String?,
        post: String?
    ): Boolean {
        if (user.isNullOrEmpty()){
            return false
        }
        if (post.isNullOrEmpty()){
            return false
        }

        var u: DeleteLikeResponse? = null

        try {
            u =
                withContext(Dispatchers.IO) { ModelMutationDeletePostLike(post, user) } as DeleteLikeResponse
        } catch (throwable: Throwable) {
        }

        Log.d(logTag, "deletePostLike: $u")
        val s = u?.id
        return (!s.isNullOrEmpty())
    }

    /**
     * Serves the cached user when present, otherwise fetches on IO and stores the result back on
     * the main thread that viewModelScope resumes on. A null or failed fetch leaves the cache
     * empty, so the next call fetches again.
     */
    suspend fun getUserOrNull(): User? {
        if (cachedUser.value != null) {
            return cachedUser.value
        }
        return try {
            val unused = withContext(Dispatchers.IO) { UserFetcher() } as User?
            cachedUser.value = unused
            cachedUser.value
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * Returns the launched Job at once; callers such as refresh do not wait for the posts to load.
     */
    suspend fun reloadPosts(): Job = viewModelScope.launch {
        RetrieveListCoroutine()
    }

    var hasMore = false
    val profileResult = MutableLiveData<ProfileQueryResult?>(null)
    val listItems = MutableLiveData<List<ReceiveMessageEntity>?>(null)
    @JvmField
    val isEditing = MutableLiveData<Boolean>()
    @JvmField
    val showDialog = MutableLiveData<Boolean>()

    val showLoading = MutableLiveData<Boolean>()
    val showEmptyState = MutableLiveData<Boolean>()
    val postsState = MutableLiveData<SearchUserBlockedsResult>()
    /**
     * Loads one page of food records for the profile into postItems. It stops without showing
     * loading when no user is signed in, and catches only ApiException, which marks the error and
     * hides loading.
     */
    fun GetFoodRecord() = viewModelScope.launch {
        try {
            val unused = getUserOrNull()
            if (unused == null) {
                return@launch
            } else {
                loadingViewModel.setLoading(true)
                // The user whose records are searched is the signed-in user when currentUserId is
                // null, otherwise the user queried by userId.
                val unused2 = if (currentUserId == null) {
                    getUserOrNull()
                } else {
                    withContext(Dispatchers.IO) { UserQuery(userId!!) } as User

                }
                // Builds the filter {"userId": {"eq": id}}, which is sent with a limit of 10 and
                // the current page.
                val unused3 = mapOf("eq" to unused2!!.id)
                val unused4 = mapOf("userId" to unused3)
                val unused5 = if (currentUserId == null) {
                    getUserOrNull()
                } else {
                    withContext(Dispatchers.IO) { UserQuery(userId!!) } as User

                }
                val unused6 = withContext(Dispatchers.IO) {
                    SearchRecordFoodQuery(
                        unused4,
                        10,
                        unused5!!.id,
                        page
                    )
                } as SearchFoodRecords?

                if (unused6 == null) {
                    loadingViewModel.setLoading(false)
                    // A null search result ends with an empty list and loading hidden.
                    postItems.value = listOf()
                    return@launch
                }

                nextToken.value = unused6.result.nextToken
                // Each record is wrapped with a blocked flag that is true when its author's id is
                // in the blocked-user list.
                val items = unused6.result.items.map {
                    // a failed blocked-user lookup counts as not blocked
                    val isBlocked = runCatching {
                        BlockedUserLogic.getBlockedUserList().contains(it.user.id)
                    }.getOrDefault(false)
                    FoodRecordDraft(
                        null,
                        isBlocked,
                        it
                    )
                }

                val existingItems = postItems.value.orEmpty()
                // New items go after the existing ones, so 10 loaded plus a page of 10 gives 20.
                postItems.postValue(existingItems.plus(items).toMutableList())
                // An empty page that still has a nextToken leaves the loading indicator on.
                if (items.isEmpty() && nextToken.value != null) {
                } else {
                    loadingViewModel.setLoading(false)
                }
                return@launch
            }
        } catch (e: ApiException) {
            Log.d(logTag, "retrieveList: e: $e")
            showError()
            loadingViewModel.setLoading(false)
        }
    }

    /**
     * Emits a UserAction with the tapped index and the page user's userSub, or shows the error
     * state when no page user is loaded.
     */
    fun clickFollower(index: Int) = viewModelScope.launch {
        val currentUser = _currentPageUser.value
        if (currentUser == null) {
            showError()
            return@launch
        } else {
            actionEvents.value = Event(
                PostEvent.UserAction(
                    index,
                    currentUser.userSub
                )
            )
        }
    }

    /**
     * Tab 0 reloads posts, tab 1 reloads food records, and any other index does nothing.
     */
    fun clickTab(i: Int) = viewModelScope.launch {
        when (i) {
            0 -> {
                refresh()
            }

            1 -> {
                reFoodRecord()
            }

            else -> {

            }
        }
    }
    /**
     * Clearing cachedUser before loadProfile makes getUserOrNull fetch the signed-in user again.
     * The lists are emptied first so GetFoodRecord appends to nothing.
     */
    fun reFoodRecord() = viewModelScope.launch {
        isRefreshing.value = true
        cachedUser.value = null
        feedItems.value = null
        postItems.value = null
        foodRecords.value = null

        foodRecords.value = loadProfile()
        pageTitle.value = null

        isError.value = false
        GetFoodRecord()

        isRefreshing.value = false

    }
    /**
     * Same reset as reFoodRecord, but finishes by reloading posts through RetrieveListCoroutine.
     */
    fun refresh() = viewModelScope.launch {
        isRefreshing.value = true
        cachedUser.value = null
        feedItems.value = null
        postItems.value = null
        foodRecords.value = null
        foodRecords.value = loadProfile()
        pageTitle.value = null

        isError.value = false
        reloadPosts()

        isRefreshing.value = false

    }

    /**
     * Clears the feed along with setting the flag, unlike onMediaClickFailed, which only sets the
     * flag.
     */
    fun showError() {
        feedItems.value = null
        isError.value = true
    }

    // The names the profile screen, its Java listeners and the steps in this package use for the
    // state above.
    @JvmField
    val currentUser: String? = currentUserId
    @JvmField
    val pageUser = _currentPageUser
    /**
     * pageUser and CurrentPageUser are the same LiveData object as _currentPageUser, so a write
     * through any of them is seen by all three.
     */
    val CurrentPageUser get() = _currentPageUser
    /**
     * Exposes postsState under a second name; both refer to one LiveData.
     */
    val _Blockeds get() = postsState
    // The chat created with the page user (createImChat); no value until one is created.
    val profileHeader = MutableLiveData<IMChatRequest?>()

    /**
     * Shares getUserOrNull's cache.
     */
    suspend fun getUserOrNull3(): User? = getUserOrNull()

    /**
     * Fully qualified so the call reaches the package class rather than this member of the same
     * name.
     */
    suspend fun RetrieveListCoroutine() = app.profile2.RetrieveListCoroutine(this).run()

    /**
     * The step receives this view model and null as its second argument, and is run once with
     * Unit.
     */
    suspend fun ClickBackPressCoroutine() {
        app.profile2.ClickBackPressCoroutine(this, null).invokeSuspend(Unit)
    }

    /**
     * loadFoodRecord, reloadFoodRecord and swipeRefresh only forward to the methods above and
     * return their Jobs.
     */
    fun loadFoodRecord() = GetFoodRecord()

    fun reloadFoodRecord() = reFoodRecord()

    fun swipeRefresh() = refresh()

    // The screen's dialog observer reloads the page under this name.
    fun reload() = refresh()

    // The post list's media tap posts its MediaSelected event here: the screen's action events,
    // whose observer opens the viewer.
    @JvmField
    val mediaEvent = actionEvents

    /**
     * Leaves feedItems untouched, so the list stays visible alongside the error flag.
     */
    fun onMediaClickFailed() {
        isError.value = true
    }

    /**
     * Paging is handled by LoadMoreRecordCoroutine, which receives this view model and the shared
     * state above.
     */
    fun nextPage() = viewModelScope.launch {
        LoadMoreRecordCoroutine(this@ProfileViewModel, null).invokeSuspend(Unit)
    }

    fun clickBookmark() = viewModelScope.launch {
        ClickBookMarkCoroutine(this@ProfileViewModel, null).invokeSuspend(Unit)
    }

    fun clickBack() = viewModelScope.launch { ClickBackPressCoroutine() }

    /**
     * searchMessages, createImChat and the two more-menu actions each hand this view model, plus
     * the row position where one applies, to a step class in this package.
     */
    fun searchMessages() = viewModelScope.launch { SearchMessagesCoroutine(this@ProfileViewModel).run() }

    fun createImChat() = viewModelScope.launch { CreateImChatCoroutine(this@ProfileViewModel)() }

    fun clickMoreMenuReport(position: Int) = viewModelScope.launch {
        ClickMoreMenuReportCoroutine(this@ProfileViewModel, position)()
    }

    fun clickMoreMenuUnblock(position: Int) = viewModelScope.launch {
        ClickMoreMenuUnblockCoroutine(this@ProfileViewModel, position)()
    }

    /**
     * The import alias keeps this call from resolving to the member of the same name.
     */
    fun refreshPost(postId: String?) = viewModelScope.launch { refreshPostStep(postId) }

    /**
     * prepareCreatePost uses an import alias for the same reason.
     */
    fun prepareCreatePost(postInput: CreatePostParam) = viewModelScope.launch { prepareCreatePostStep(postInput) }
}
