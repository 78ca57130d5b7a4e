/*
 * Holds the state and actions of a feed screen with tabs, exposing them as LiveData that screens
 * observe and call into. Feed rows live in one LiveData list that mixes DiscoveryModel posts with
 * an UpLoadingPost placeholder. Creating a post puts the placeholder first, uploads the media in
 * parallel, creates the post, then swaps the placeholder for the new post. Refreshing and paging
 * hand off to separate coroutine jobs. The like, delete-like and single-post refresh paths rewrite
 * rows or post their results to LiveData, and any failure ends in resetFeedState, which clears the
 * feed.
 */
package app.discovery

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.base.TabDataRequest
import app.base.TabEntry
import app.base.isLikedBy
import app.discovery.model.DiscoveryModel
import app.discovery.model.copy
import app.discovery.model.PostAction
import app.discovery.model.UpLoadingPost
import app.network.query.ModelMutationDeletePostLike
import app.network.query.ModelMutationPostLikeQuery
import app.network.query.ModelQueryPostCoroutine
import app.network.query.NewGetCreatePostQuery
import app.network.query.uploadImage
import app.network.query.uploadVideo
import app.network.query.userFetcher
import app.post.create.CreatePostParam
import app.blocked.BlockedUserLogic
import app.social.model.CreatePostResult
import app.social.model.DeleteLikeResponse
import app.social.model.PostLikePosition
import app.social.model.SearchUserBlockedsResult
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Takes a second Context (mContext) beside the Application, and a LoadingViewModel that drives the
 * shared loading indicator.
 */
class DiscoveryViewModel(app: Application, val loadingViewModel: LoadingViewModel,
    val mContext: Context) : AndroidViewModel(app) {

    private val TAG = "DiscoveryViewModel"
    private val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Public and the same object as feedItems, so a write through either name reaches every
     * observer.
     */
    val _feedItems = MutableLiveData<List<Any>?>(null)
    private val _isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts with two tabs (latest, for you) and index 0 selected.
     */
    private val _tabs = MutableLiveData<TabDataRequest>().apply {
        value = TabDataRequest(listOf(TabEntry.IndexedTabEntry(R.string.latest),TabEntry.IndexedTabEntry(R.string.for_you)),0)
    }
    private val _scrollPosition = MutableLiveData<Pair<Int,Int>>()
    private val _navigationEvent = MutableLiveData<Event<PostAction>>()
    private val _postCreated = MutableLiveData<Event<Boolean>>()
    private val _errorMessage = MutableLiveData<String?>(null)
    var isBusy = AtomicBoolean(false)

    /**
     * Several fields below are plain aliases of the private LiveData above, so they share one
     * value and one set of observers.
     */
    @JvmField val feedItems: MutableLiveData<List<Any>?> = _feedItems
    @JvmField val isRefreshing: MutableLiveData<Boolean> = _isRefreshing
    val tabs: MutableLiveData<TabDataRequest> get() = _tabs
    val scrollPosition: MutableLiveData<Pair<Int, Int>> get() = _scrollPosition
    @JvmField val navigationEvent: MutableLiveData<Event<PostAction>> = _navigationEvent
    val postCreated: MutableLiveData<Event<Boolean>> get() = _postCreated
    val errorMessage: MutableLiveData<String?> get() = _errorMessage

    /**
     * Companion fields are static, so every instance of this view model reads and writes the same
     * values.
     */
    companion object {
        var _isFirstLoad = true
        var _feedPage = 0

        /** The page the feed's load-more (LoadMoreCoroutine) asks for, ten posts a page. */
        @JvmField
        var feedPage = 0

        @JvmStatic
        fun fetchNextPage(viewModel: DiscoveryViewModel) = viewModel.fetchNextPage()

        @JvmStatic
        fun fetchPosts(viewModel: DiscoveryViewModel) = viewModel.refresh()

        // The static forms the decompiled continuations (GetUserOrNullContinuation,
        // CreatePostContentContinuation) resume these suspend functions through.
        @JvmStatic
        suspend fun getUserOrNull(viewModel: DiscoveryViewModel): User? = viewModel.getUserOrNull()

        /**
         * Throws NullPointerException if user or mediaFiles is null, because both are forced
         * non-null before the instance call.
         */
        @JvmStatic
        suspend fun createPost(viewModel: DiscoveryViewModel, user: User?, content: String?, mediaFiles: List<String>?): CreatePostResult? =
            viewModel.createPost(user!!, content, mediaFiles!!)
    }

    val user = MutableLiveData<User>()
    private val uploadedFile = MutableLiveData<Map<String,Any>?>(null)
    /**
     * Tab indices that are compared against selectedTab.value; refresh branches on ForYou and
     * Uploading, and addPostToFeed on Latest.
     */
    private val Latest = 0
    private val ForYou = 1
    private val Uploading = 2

    @JvmField
    val selectedTab: MutableLiveData<Int> = MutableLiveData()

    private val _deleteLikeResult = MutableLiveData<DeleteLikeResponse?>(null)

    val deleteLikeResult: MutableLiveData<DeleteLikeResponse?> get() = _deleteLikeResult

    val _list = java.util.ArrayList<DiscoveryModel>()
    private var nextPageFromServer = 1

    private val statusLikeState = MutableLiveData<PostLikePosition?>(null)
    private val showLikeDialog = MutableLiveData<Boolean>()
    private val showDeleteDialog = MutableLiveData<Boolean>()
    private val showPostEditorDialog = MutableLiveData<Boolean>()
    private val showSnackbar = MutableLiveData<Boolean>()
    val postCreateState = MutableLiveData<SearchUserBlockedsResult>()
    val isLoadingMore = MutableLiveData<Boolean>()

    /**
     * Both loaders return a Job in viewModelScope, so the load is cancelled when the view model is
     * cleared and nobody waits for it.
     */
    private fun getFirstPostsFromServer() = viewModelScope.launch {
        searchImChatsCoroutine(this@DiscoveryViewModel)
    }

    private fun getNextPostsFromServer() = viewModelScope.launch {
        retrieveListContinuation(this@DiscoveryViewModel)
    }

    /**
     * Switches to the main dispatcher so loadingViewModel is updated on the main thread whatever
     * thread the caller is on.
     */
    private suspend fun setLoading(isLoading: Boolean) {
        withContext(Dispatchers.Main) {
            loadingViewModel.setLoading(isLoading)
        }
    }

    /**
     * Returns the cached user if there is one; otherwise it fetches, and any failure becomes null.
     * postValue stores the user later, so a second call made before that lands fetches again.
     */
    suspend fun fetchCurrentUser(): User? {
        return user.value ?: runCatching { userFetcher().also { user.postValue(it) } }.getOrNull()
    }

    /**
     * Always drops upload placeholders. The new post is inserted only on the Latest tab:
     * [UpLoadingPost, A, B] becomes [New, A, B] on Latest but [A, B] on ForYou. It assigns .value
     * directly, so it must run on the main thread.
     */
    private fun addPostToFeed(post: Post) {
        // Retrieve the current list without upload placeholders or create an empty mutable list if none exists
        val currentList = _feedItems.value?.filterNot { it is UpLoadingPost }?.toMutableList() ?: mutableListOf()
        val selectedTabValue = selectedTab.value

        // Only the "Latest" tab shows the new post at the top
        if (selectedTabValue == Latest) {
            // Create a new DiscoveryModel instance from the given post
            val newPostModel = DiscoveryModel(state = false, isBlocked = false, post = post, forward = post)

            // Add the new post to the beginning of the list
            currentList.add(0, newPostModel)
        }

        // Update the feed items LiveData with the updated list
        _feedItems.value = currentList

        // Notify the post creation event
        _postCreated.postValue(Event(true))
    }

    private suspend fun createPost(user: User, content: String?, mediaFiles: List<String>): CreatePostResult? {
        val result = NewGetCreatePostQuery(user.id, content, mediaFiles)
        Log.d(TAG, "post done: $result")
        return result
    }

    /**
     * The loading flag is set inside runCatching, so a failing mutation still reaches
     * setLoading(false) below. It returns true when the mutation gives a non-null result, and
     * posts status 0 with the row position to statusLikeState.
     */
    suspend fun createPostLike(forwardPost: Post, currentUser: User, position:Int?): Boolean {
        val result = runCatching {
            loadingViewModel.setLoading(true)
            ModelMutationPostLikeQuery(currentUser, forwardPost)
        }.getOrNull()
        Log.e(TAG, "_list\u3002szie==${_feedItems.value!!.size}")
        statusLikeState.postValue(PostLikePosition(status = 0, position = position!!))
        loadingViewModel.setLoading(false)
        Log.d(TAG, "createPostLike: $result")
        return result != null
    }

    /**
     * A null or empty id returns false at once, without touching the loading indicator or the like
     * state.
     */
    suspend fun deletePostLike(postId: String?, likeId: String?, position: Int?): Boolean {
        if (likeId.isNullOrEmpty() || postId.isNullOrEmpty()) return false
        val result = runCatching {
            loadingViewModel.setLoading(true)
            ModelMutationDeletePostLike(likeId, postId)
        }.getOrNull() as DeleteLikeResponse?
        _deleteLikeResult.postValue(result)
        Log.e(TAG, "_list\u3002szie==${_feedItems.value!!.size}")
        statusLikeState.postValue(PostLikePosition(status = 1, position = position!!))
        loadingViewModel.setLoading(false)
        Log.d(TAG, "deletePostLike: $result")
        // Returns true only when the response carries a non-empty id; a failed call posts null to
        // deleteLikeResult and returns false.
        return !result?.id.isNullOrEmpty()
    }

    /**
     * Runs on Main. Uploaded media is read from the database on IO only for the ForYou tab; other
     * tabs store null.
     */
    fun refresh() = viewModelScope.launch(Dispatchers.Main) {
        setLoading(true)

        val newUploadedFile = if (selectedTab.value == ForYou) {
            withContext(Dispatchers.IO) {
                getUploadedMediaAsMapFromDB(this@DiscoveryViewModel)
            }
        } else {
            null
        }
        uploadedFile.postValue(newUploadedFile)
        Log.e(TAG, "vALUT==${selectedTab.value}")

        // On the Uploading tab the static _feedPage is reset to 0 and the first-page loader runs;
        // every other tab runs the next-page loader.
        if (selectedTab.value != Uploading) {
            _feedItems.postValue(null)
            // Cleared now (not posted): the load launched below reads it as its next-page token.
            _errorMessage.value = null
            isLoading.postValue(false)
            getNextPostsFromServer()
        } else {
            _feedItems.postValue(null)
            _errorMessage.postValue(null)
            isLoading.postValue(false)
            _feedPage = 0
            getFirstPostsFromServer()
        }

        // Both loaders are launched, not awaited, so the indicator is cleared before the new page
        // arrives.
        setLoading(false)
    }

    /**
     * With no user the feed is reset and nothing is uploaded.
     */
    fun prepareCreatePost(createPostParam: CreatePostParam) = viewModelScope.launch {
        val currentUser = fetchCurrentUser() ?: return@launch resetFeedState()

        val updatedList = _feedItems.value?.toMutableList() ?: mutableListOf()
        // Puts the placeholder at the top of the list, and the postCreated event fires before any
        // upload starts.
        updatedList.add(0, UpLoadingPost())
        _feedItems.value = updatedList
        _postCreated.postValue(Event(true))

        // Null paths are skipped. A path ending in "mp4" is uploaded as video and any other path
        // as an image, each one in its own async so they run at the same time.
        val uploads = createPostParam.realPaths.filterNotNull().map { filePath ->
            async {
                if (filePath.endsWith("mp4")) uploadVideo(filePath) else uploadImage(filePath)
            }
        }

        try {
            // Throws as soon as any upload fails, and control goes to the catch block, which
            // removes the placeholder.
            val mediaFileUrls = uploads.awaitAll()

            val post = createPost(currentUser, createPostParam.content, mediaFileUrls)
            Log.e(TAG, "post==$post")

            // A null create result resets the whole feed instead of inserting the post.
            post?.let { addPostToFeed(it.post) } ?: resetFeedState()

        } catch (e: Exception) {
            Log.d(TAG, "prepareCreatePost: e: $e")
            _feedItems.value = _feedItems.value?.filterNot { it is UpLoadingPost }
            resetFeedState()
        }
    }

    /**
     * Only the row whose post id matches is fetched again. Every DiscoveryModel row gets its liked
     * state and blocked flag recomputed, and other row types pass through unchanged.
     */
    fun refreshPostAndCreator(id: String?) {
        viewModelScope.launch {
            if (id == null) return@launch

            val currentFeedItems = _feedItems.value?.toMutableList()
            val currentUser = fetchCurrentUser()

            if (currentFeedItems == null || currentUser == null) {
                return@launch resetFeedState()
            }

            _feedItems.postValue(currentFeedItems.mapNotNull { item ->
                if (item is DiscoveryModel) {
                    // Whether the post's creator is in the blocked user list
                    val isBlocked = runCatching {
                        val userId = item.post.user.id
                        BlockedUserLogic.getBlockedUserList().contains(userId)
                    }.getOrElse { false }

                    val post = if (item.post.id == id) {
                        val refreshedPost = runCatching { ModelQueryPostCoroutine(id) }
                        refreshedPost.exceptionOrNull()?.let {
                            Log.d(TAG, "refreshUserId: $it")
                            // mapNotNull is inline, so this return ends the whole coroutine: the
                            // updated list is never posted and the feed is reset instead.
                            return@launch resetFeedState()
                        }
                        refreshedPost.getOrNull()
                    } else {
                        item.post
                    }

                    // A refetch that yields null drops the row. With feed [A, B] and id = B.id,
                    // the result is [A] with A's flags updated.
                    if (post != null) {
                        val isPostLiked = post.isLikedBy(currentUser.id)
                        item.copy(state = isPostLiked, isBlocked = isBlocked)
                    } else {
                        null
                    }
                } else {
                    item
                }
            })
        }
    }

    /**
     * Both values are posted, so observers see null and true only after the main thread processes
     * them.
     */
    fun resetFeedState() {
        _feedItems.postValue(null)
        isLoading.postValue(true)
    }

    // The feed screen's state and actions as DiscoveryFragment, the app/discovery helpers and the
    // coroutine bodies of this view model use them.
    @JvmField
    var nextPage = 1
    var isFirstLoad = true
    val needRefresh = MutableLiveData<Boolean>()
    @JvmField
    val currentUser: MutableLiveData<User> = user
    val dataChanged = MutableLiveData<Boolean>()
    val isError = MutableLiveData(false)
    val resetEvent = MutableLiveData<Event<Boolean>>()
    val tabDataRequest: MutableLiveData<TabDataRequest> get() = _tabs
    /** first: tab index, second: badge count (0 hides the badge). */
    val tabBadge = MutableLiveData<Pair<Int, Int>>()
    val chatExists = MutableLiveData<Boolean>()
    /** Set true once a block or unblock is sent (updateBlockedUsers sets it as isLoadingMore). */
    val blockSuccess: MutableLiveData<Boolean> get() = isLoadingMore
    val collectSuccess = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Any?>()
    val _showSnackbar: MutableLiveData<Boolean> get() = showSnackbar
    val _showPostEditor: MutableLiveData<Boolean> get() = showPostEditorDialog
    val _showDeleteDialog: MutableLiveData<Boolean> get() = showDeleteDialog
    /** The user's blocked-users record as searchBlockedUsersCoroutine loads it; updateBlockedUsers reads it as postCreateState. */
    @Suppress("UNCHECKED_CAST")
    val _Blockeds: MutableLiveData<SearchUserBlockedsResult?> get() = postCreateState as MutableLiveData<SearchUserBlockedsResult?>
    val appContext: Context get() = getApplication()
    /**
     * Filled by refresh, with a non-null map only when the ForYou tab was selected.
     */
    val uploadedMedia: MutableLiveData<Map<String, Any>?> get() = uploadedFile
    val posts = java.util.ArrayList<DiscoveryModel>()
    val logTag get() = TAG

    suspend fun getUserOrNull(): User? = fetchCurrentUser()

    /**
     * The badge always goes on tab index 1, the "for you" tab.
     */
    fun updateUnreadCount(count: Int) {
        tabBadge.value = Pair(1, count)
    }

    fun selectTab(index: Int) = viewModelScope.launch { clickTab(index) }

    fun fetchNextPage() = viewModelScope.launch { retrieveList() }

    fun onMediaClickFailed() {
        isError.value = true
    }

    fun clickLike(position: Int) = viewModelScope.launch { clickPostLike(position) }

    /**
     * Each of these click handlers builds a coroutine object bound to this view model and the row
     * position, then invokes it in viewModelScope.
     */
    fun clickCommentDetail(position: Int) = viewModelScope.launch { ClickCommentJob(this@DiscoveryViewModel, position, null).invoke(this, null) }

    fun clickContentDetail(id: String, position: Int) = viewModelScope.launch { PostClickCoroutine(this@DiscoveryViewModel, position, null).invoke(this, null) }

    fun clickFollow(position: Int) = viewModelScope.launch { clickProPicOrName(position) }

    fun clickMore(position: Int) = viewModelScope.launch { PostLikeTextContinuation(this@DiscoveryViewModel, position, null).invoke(this, null) }

    /**
     * An out-of-range position, a non-post row or a missing id does nothing.
     */
    fun clickMoreMenuDelete(position: Int) = viewModelScope.launch {
        (feedItems.value?.getOrNull(position) as? DiscoveryModel)?.post?.id?.let { deletePostCoroutine(it) }
    }

    /**
     * The blocked id is the post creator's user id; the guards are the same as for delete.
     */
    fun clickMoreMenuBlock(position: Int) = viewModelScope.launch {
        (feedItems.value?.getOrNull(position) as? DiscoveryModel)?.post?.user?.id?.let { updateBlockedUsers(it) }
    }

    /**
     * Ignores both arguments and always reports that no chat exists.
     */
    fun searchImChats(context: Context, postId: String) = viewModelScope.launch {
        chatExists.value = false
    }

    /** A returning screen (post detail, forward) hands back the post to fetch again. */
    fun refreshPost(id: String?) = refreshPostAndCreator(id)

    /** The tapped row holds no post: the same error as a failed media click. */
    fun onPostNotFound() = onMediaClickFailed()
}
