package app.follow

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.discovery.model.Defaults
import app.like.state.SelectionState
import app.network.query.DeleteUserFollowCoroutine
import app.network.query.UserFetcher
import app.network.query.UserQuery
import app.social.model.FollowListResponse
import app.search.model.FollowModel
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the follow list for one user, read from the user object's follower records when listType
 * is 1 and from its following records when listType is 2. The init block starts loading as soon as
 * the model is built.
 */
class FollowViewModel(
    private val loadingViewModel: LoadingViewModel,
    val listType: Int,
    private val userId: String?
) : ViewModel() {

    private val logTag = "FollowViewModel"

    // --------------------------------------------------------------------------------------------
    // Section: UI / State
    // --------------------------------------------------------------------------------------------
    @JvmField
    val loading = MutableLiveData(false)
    /**
     * Holds FollowModel rows and Unit placeholders. It is set to null by refresh and when no user
     * can be loaded.
     */
    @JvmField
    val followItems: MutableLiveData<List<Any>?> = MutableLiveData(listOf())
    val message: MutableLiveData<String?> = MutableLiveData(null)

    @JvmField
    val refreshing = MutableLiveData<Boolean>()

    @JvmField
    val events = MutableLiveData<Event<SelectionState>>()


    /**
     * Caches the fetched signed-in user so that getUserOrNull fetches it only once. refresh clears
     * it to force a new fetch.
     */
    private val currentUser: MutableLiveData<User?> = MutableLiveData()
    /**
     * Records the outcome of the last loadCurrentUser call, or null after a failure.
     */
    private val userResult: MutableLiveData<User?> = MutableLiveData()

    @JvmField
    val completionEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    init {
        retrieveList()
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * With a non-empty userId, loads that user via UserQuery on the IO dispatcher. Otherwise it
     * falls back to the cached or newly fetched signed-in user. Any Throwable gives null.
     */
    suspend fun loadCurrentUser(): User? {
        val length = (userId?.length)
        return try {
            val loadedUser = if (!userId.isNullOrEmpty()) {
                withContext(Dispatchers.IO) {
                    UserQuery(userId)
                }
            } else {
                getUserOrNull()
            }
            userResult.value = loadedUser
            loadedUser
        } catch (error: Throwable) {
            userResult.value = null
            null
        }
    }

    /**
     * Returns the cached user if one exists. Otherwise it fetches on IO and stores the result. On
     * failure it returns null and leaves the cache unset.
     */
    private suspend fun getUserOrNull(): User? {
        val current = currentUser.value
        if (current != null) {
            return current
        }
        return try {
            currentUser.value = withContext(Dispatchers.IO) {
                UserFetcher()
            }
            currentUser.value
        } catch (error: Throwable) {
            null
        }
    }

    /**
     * retrieveList launches its own coroutine and is not joined here, so refreshing becomes false
     * before the rebuilt list arrives.
     */
    fun refresh() = viewModelScope.launch {
        refreshing.value = true

        currentUser.value = null
        followItems.value = null
        message.value = null
        loading.value = false
        retrieveList()
        refreshing.value = false
    }

    /**
     * Builds rows from the loaded user's follow records. Each row is flagged by whether page 0 of
     * FollowLogic.getFollowingList contains a user with the same userSub.
     */
    fun retrieveList() = viewModelScope.launch {
        loadingViewModel.setLoading(true)
        // If no user loads, the list becomes null and the coroutine returns early.
        // loadingViewModel.setLoading(false) is not reached in that case.
        val currentUser: User = loadCurrentUser() ?: run {
            followItems.value = null
            loading.value = true
            return@launch
        }
        // Drops Defaults entries from the current list before the rebuilt list replaces it.
        val lst = followItems.value?.filter { it !is Defaults }

        followItems.postValue(lst)
        val list = mutableListOf<Any>()
        // Any other listType value returns here. Neither the list nor the loading state is
        // updated.
        when (listType) {
            1 -> {
                // Example: a follower whose userSub is "a" is flagged as followed if the fetched
                // page lists "a" and "b", since the count is 1. If the page fetch fails, tmp is
                // null, the count becomes 0, and every row is unflagged.
                val followerstoMutableList = currentUser.followers.toMutableList()
                val lastUser = currentUser.id
                val tmp: FollowListResponse? = withContext(Dispatchers.IO) {
                    try {
                        FollowLogic.getFollowingList(0)
                    } catch (e: Exception) {
                        ("getFollowingList: $e")
                        null
                    }
                }
                for (item in followerstoMutableList) {
                    // A record with no from user adds a Unit placeholder, so the row count always
                    // equals the record count.
                    if (item.from == null) {
                        list.add(Unit)
                        continue
                    }
                    val from: User = item.from
                    val count = tmp?.items?.count { it.userSub == from.userSub }
                    val isFollowing: Boolean = (count ?: 0) > 0
                    list.add(FollowModel(lastUser, from, isFollowing))
                }
            }

            // Mirrors case 1, but uses each record's to user.
            2 -> {
                val followingstoMutableList = currentUser.following.toMutableList()
                val lastUser = currentUser.id
                Log.e(
                    logTag,
                    "currentUser.following.toMutableList()=${followingstoMutableList.size}"
                )
                val getFollowingListQueryUsers: FollowListResponse? =
                    withContext(Dispatchers.IO) {
                        try {
                            FollowLogic.getFollowingList(0)
                        } catch (e: Exception) {
                            ("getFollowingList: $e")
                            null
                        }
                    }
                for (item in followingstoMutableList) {
                    if (item.to == null) {
                        list.add(Unit)
                        continue
                    }
                    val to: User = item.to
                    val count =
                        getFollowingListQueryUsers?.items?.count { it.userSub == to.userSub }
                    val isFollowing: Boolean = (count ?: 0) > 0
                    list.add(FollowModel(lastUser, to, isFollowing))
                }
            }

            else -> return@launch
        }
        // postValue delivers the list later on the main thread.
        followItems.postValue(list)
        followItems.value = emptyList()
        loadingViewModel.setLoading(false)
    }

    /**
     * The index refers to the current followItems. If that row is a Unit placeholder, or no user
     * loads, the !! assertions throw inside the coroutine. completionEvent fires only after the
     * delete call returns.
     */
    fun deleteUserFollow(index: Int) = viewModelScope.launch {
        val item = followItems.value?.get(index) as? FollowModel

        val user = loadCurrentUser()!!
        val fromId = user.id
        val toId = item!!.user.id
        withContext(Dispatchers.IO) {
            DeleteUserFollowCoroutine(fromId, toId)
        }
        completionEvent.value = Event(true)
    }
}

/**
 * The coroutine body the follow button launches from Java: unfollows the row's user.
 */
class HideItemTask(
    private val viewModel: FollowViewModel,
    private val position: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Starts the delete and suspends until that job finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteUserFollow(position).join()
}

/**
 * The coroutine body the load-more row launches from Java: reloads the list.
 */
class LoadRequestsTask(
    private val viewModel: FollowViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Starts a list rebuild and suspends until that job finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.retrieveList().join()
}
