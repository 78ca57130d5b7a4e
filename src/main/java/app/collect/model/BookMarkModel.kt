/*
 * Holds the LiveData state of a three-tab bookmark screen and the coroutines that fill and change
 * it, all launched in viewModelScope. refresh resets the shown lists and uses mode to choose a
 * tab, whose loader hands this model to restaurantListRefresh. Loading is also mirrored on the
 * shared loadingViewModel. Like toggles run a mutation on the IO dispatcher and then publish
 * likeState, and for deletes also postLikeResult. Row clicks and getPost read listItems by
 * position. refreshPostAndCreator rebuilds feedItems after a post returns from another screen, and
 * clearFeed is the common fallback when data cannot be loaded.
 */
package app.collect.model

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.IndexedTabAction
import app.base.LoadingViewModel
import app.base.TabRequest
import app.blocked.BlockedUserLogic
import app.food.post.FoodRecordEntity
import app.food.post.copy
import app.foodrecord.detail.PostEvent as FoodRecordPostEvent
import app.network.query.FoodRecordQuery
import app.network.query.GetPostCoroutine
import app.network.query.ModelMutationDeletePostLike
import app.network.query.ModelMutationPostLikeQuery
import app.network.query.UserFetcher
import app.network.query.UserQuery
import app.post.state.PostEvent
import app.restaurant.model.RestaurantEntity
import app.restaurant.model.RestaurantEvent
import app.social.model.DeleteLikeResponse
import app.social.model.PostLikePosition
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User
import com.seltanex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class BookMarkModel(
    app: Application,
    val loadingViewModel: LoadingViewModel,
    val userId: String?
) : AndroidViewModel(app) {
    @JvmField
    val TAG = "BookMarkModel"
    /**
     * clearFeed sets this true and refresh sets it false.
     */
    @JvmField
    val loading = MutableLiveData(false)
    /**
     * Mixed rows, where null means cleared; refreshPostAndCreator rewrites only FoodRecordEntity
     * entries and passes every other row through unchanged.
     */
    val feedItems = MutableLiveData<List<Any>?>(null)
    /**
     * Rows addressed by adapter position in postClickPost and getPost, which both expect a
     * RestaurantEntity at that index.
     */
    @JvmField
    val listItems = MutableLiveData<List<Any>?>(null)
    @JvmField
    val hasError = MutableLiveData<Boolean>()
    /**
     * Tab titles by index: 0 posts, 1 food records, 2 restaurants, with the first selected at
     * start.
     */
    @JvmField
    val tabState = MutableLiveData(
        TabRequest(
            tabItems = listOf(
                IndexedTabAction(R.string.profile_posts),
                IndexedTabAction(R.string.food_record),
                IndexedTabAction(R.string.restaurant)
            ),
            selectedIndex = 0
        )
    )
    @JvmField
    val positionRange = MutableLiveData<Pair<Int, Int>>()
    @JvmField
    val openEvent = MutableLiveData<Event<FoodRecordPostEvent>>()
    /**
     * postClickPost publishes an OpenPost with the clicked post's id here.
     */
    @JvmField
    val postDetailEvent = MutableLiveData<Event<PostEvent>>()
    @JvmField
    val selectionEvent = MutableLiveData<Event<RestaurantEvent>>()
    @JvmField
    val resultEvent = MutableLiveData<Event<Boolean>>()
    val statusText = MutableLiveData<String?>(null)
    /**
     * Cache filled by getUserOrNull; user exposes this same LiveData under another name.
     */
    val currentUser = MutableLiveData<User>()
    /** The signed-in user, as the bookmark share sheet reads it. */
    val user: MutableLiveData<User> get() = currentUser
    /**
     * Chooses which tab refresh reloads; the mapping is given at refresh.
     */
    @JvmField
    val mode = MutableLiveData<Int>()
    @JvmField
    val finishEvent = MutableLiveData<Event<Boolean>>()
    @JvmField
    val isBusy = MutableLiveData<Boolean>(false)
    val showDialog = MutableLiveData<Boolean>()
    @JvmField
    val isSaving = MutableLiveData<Boolean>()
    /**
     * getPost sets this true after it changes a row in place, as the only signal that the row
     * changed.
     */
    @JvmField
    val notifyUpdate = MutableLiveData<Boolean>()

    /**
     * Returns the cached user if there is one. Otherwise UserFetcher runs on the IO dispatcher and
     * its result is written to currentUser back on the caller's context; any failure yields null
     * and caches nothing.
     */
    suspend fun getUserOrNull(): User? {
        currentUser.value?.let { return it }
        return runCatching {
            currentUser.value = withContext(Dispatchers.IO) { UserFetcher() }
            currentUser.value
        }.getOrNull()
    }

    /**
     * Shared fallback that empties the feed and flags loading; it runs when a user, the feed or a
     * refetched record is missing, and Java reaches it through the companion.
     */
    fun clearFeed() {
        feedItems.value = null
        loading.value = true
    }

    /** Back from a profile or a record screen (the bookmark screen's result handlers): that post is fetched again. */
    fun refreshPost(postId: String?) = refreshPostAndCreator(postId)

    fun onRecordResult(postId: String?) = refreshPostAndCreator(postId)

    /** The list of the given tab (the bookmark screen's current page) is loaded again. */
    fun reload(page: Int) = refreshRestaurantList(page)

    /**
     * With no userId the signed-in user is used, cached by getUserOrNull; otherwise that user is
     * queried on IO. Exceptions become null, which refreshPostAndCreator treats like a missing
     * feed.
     */
    suspend fun loadUser() = runCatching {
        (if (userId.isNullOrEmpty()) {
            getUserOrNull()
        } else withContext(Dispatchers.IO) { UserQuery(userId) })
    }.getOrNull()

    /**
     * Runs on Main so the resets reach LiveData directly. mode maps to tab index 0→0, 1→2 and 2→1;
     * a null or any other mode only clears.
     */
    fun refresh() = viewModelScope.launch(Dispatchers.Main) {
        feedItems.value = null
        statusText.value = null
        loading.value = false
        listItems.value = null
        when (mode.value) {
            0 -> refreshRestaurantList(0)
            1 -> refreshRestaurantList(2)
            2 -> refreshRestaurantList(1)
        }
    }

    /**
     * Raises the shared loading flag, starts restaurantListRefresh in a child coroutine with this
     * model and the tab index, then lowers the flag.
     */
    fun refreshRestaurantList(initialValue : Int) = viewModelScope.launch(Dispatchers.Main) {
        loadingViewModel.setLoading(true)
        viewModelScope.launch {
            restaurantListRefresh(this@BookMarkModel, initialValue)
        }
        loadingViewModel.setLoading(false)
    }

    /**
     * A null post or user makes the !! throw inside the try, so it counts as a failed mutation
     * like any other error; the result is true only for a non-null response. likeState gets kind 0
     * with the row position either way, so a null position throws after the request.
     */
    suspend fun createPostLike2(
        postId: Post?,
        userId: User?,
        position: Int?,
    ): Boolean {
        val response = try {
            loadingViewModel.setLoading(true)
            withContext(Dispatchers.IO) { ModelMutationPostLikeQuery(userId!!, postId!!) }
        } catch (e: Throwable) {
            null
        }
        likeState.value = PostLikePosition(0, position!!)

        loadingViewModel.setLoading(false)
        Log.d(TAG, "createPostLike: $response")
        return response != null
    }

    /**
     * Returns false at once, touching no state, when either id is null or empty. Otherwise the
     * response, or null on any error, goes to postLikeResult, and likeState gets kind 1 with the
     * position. Success means the response carries a non-empty id.
     */
    suspend fun deletePostLike2(
        postId: String?,
        likeId: String?,
        position: Int?,
    ): Boolean {
        if(postId.isNullOrEmpty() || likeId.isNullOrEmpty()) return false
        val response = try {
            loadingViewModel.setLoading(true)
            withContext(Dispatchers.IO) { ModelMutationDeletePostLike(likeId, postId) } as DeleteLikeResponse?
        } catch (e: Throwable) {
            null
        }

        postLikeResult.value = response
        likeState.value = PostLikePosition(1, position!!)

        loadingViewModel.setLoading(false)

        Log.d(TAG, "deletePostLike: ${response}")

        val responseResult = response?.id
        return !responseResult.isNullOrEmpty()
    }

    /**
     * Last like toggle: the first value is 0 after a create and 1 after a delete, and the second
     * is the row position.
     */
    @JvmField
    val likeState = MutableLiveData<PostLikePosition?>(null)

    // The like toggles under the names PostLikeToggleTask calls them by.
    suspend fun createPostLike(post: Post?, user: User?, position: Int?) = createPostLike2(post, user, position)

    suspend fun deletePostLike(postId: String?, likeId: String?, position: Int?) = deletePostLike2(postId, likeId, position)


    /**
     * Response of the last delete attempt, or null if it failed.
     */
    val postLikeResult = MutableLiveData<DeleteLikeResponse?>(null)
    var inFlight: AtomicBoolean = AtomicBoolean(false)

    /**
     * The clicked row must be a RestaurantEntity, and the !! throws otherwise or when listItems is
     * null. A row without a post clears the feed instead of opening anything.
     */
    fun postClickPost(position: Int) = viewModelScope.launch {
        val data = listItems.value?.get(position) as? RestaurantEntity
        val post = data!!.post
        when (post) {
            null -> clearFeed()
            else ->  {
                postDetailEvent.value = Event(PostEvent.OpenPost(post.id))
            }
        }
    }

    /**
     * Loads the post on IO, stores its getPost in the row's forward field and sets numState. A
     * null fetch or a null list leaves everything as it is.
     */
    fun getPost(
        id: String,
        position: Int
    ) = viewModelScope.launch {
        val data = withContext(Dispatchers.IO) {
            GetPostCoroutine(id)
        }
        if(data == null) {
            return@launch
        }
        val items = this@BookMarkModel.listItems.value ?: return@launch
        val get = (items[position] as? RestaurantEntity)!!
        get.forward = data.getPost
        get.numState = true
        notifyUpdate.value = true
    }


    /**
     * Rebuilds feedItems after the post with postId may have changed. A null id does nothing, and
     * a missing feed or user clears the feed. Each FoodRecordEntity is copied with isBlocked taken
     * from the blocked-user list, which is false if that lookup throws. Only the row whose record
     * id equals postId is refetched.
     */
    fun refreshPostAndCreator(postId: String?) = viewModelScope.launch {
        if(postId == null) {
            return@launch
        }
        val oldPosts = feedItems.value?.toMutableList()
        val user = loadUser()
        if (oldPosts == null || user == null) {
            clearFeed()
        } else {
            // Example: rows [record p1, record p2, header] with postId p1 whose fetch returns null
            // become [copy of p2, header]; a non-null fetch keeps p1 as a copy of its old record.
            feedItems.value = oldPosts.map<Any, Any?> { item ->
                when (item) {
                    !is FoodRecordEntity -> {
                        item
                    }
                    else -> {
                        val isBlocked = runCatching {
                            val resId = item.record.user.id
                            BlockedUserLogic.blockedUserList().contains(resId)
                        }.getOrDefault(false)
                        // map is inline, so the suspending fetch may run here, and return@launch
                        // leaves the whole coroutine: a failed fetch clears the feed and feedItems
                        // is never assigned.
                        val deepCopy = when(item.record.id) {
                            postId -> runCatching {
                                withContext(Dispatchers.IO) {
                                    FoodRecordQuery(postId)
                                }
                            }.getOrElse { e ->
                                Log.d(TAG, "refreshUserId: $e")
                                clearFeed()
                                return@launch
                            }
                            else -> item.record
                        }

                        // the fetched record only decides whether the item is kept
                        if (deepCopy != null) item.copy(isBlocked = isBlocked, record = item.record) else null
                    }
                }
            }.filterNotNull()
        }
    }

    /** Names the bookmark screen's result handlers use. */
    @JvmField
    val loadingFinished = resultEvent
    /** Back from the comment screen: that post is fetched again (as the discovery feed does). */
    fun onCommentPosted(postId: String?) = refreshPostAndCreator(postId)
    /** Back from editing a post: the list is loaded again. */
    fun reload(postId: String?) = refresh()

    companion object {
        /** clearFeed as the Java click tasks call it: static, the model first. */
        @JvmStatic
        fun clearFeed(model: BookMarkModel) = model.clearFeed()
    }
}
