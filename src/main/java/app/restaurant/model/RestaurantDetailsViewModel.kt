/*
 * Holds one restaurant screen's state in LiveData fields and runs its network work in
 * viewModelScope coroutines. Most actions fetch the current user on Dispatchers.IO, call a query
 * function there, then write the outcome back to LiveData on the main thread and switch the shared
 * loadingViewModel flag. Creation starts PostRetriever, and comment and reply likes go to helper
 * objects that receive this ViewModel, so those helpers work on these same fields. A comment
 * search rebuilds the comments list from the first page of results.
 */
package app.restaurant.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.base.LoadingViewModel
import app.blocked.BlockedUserLogic
import app.chat.entity.RestaurantFoodShopCommentEntity
import app.network.query.CreateFoodShopCommentMutation
import app.network.query.CreateFoodShopLikeCoroutine
import app.network.query.CreateFoodShopReplyCoroutine
import app.network.query.SearchFoodShopCommentsCoroutine
import app.network.query.UserFetcher
import app.social.model.CreateFoodShopReplyResult
import app.social.model.UpdateFoodShopCommentModel
import app.social.model.UpdateFoodShopReplyModel
import com.amplifyframework.datastore.generated.model.FoodShop
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RestaurantDetailsViewModel(val loadingViewModel: LoadingViewModel, private val id: String):
    ViewModel() {
    private val tag = "RecordDetailsViewModel"

    @JvmField
    val foodShop = MutableLiveData<FoodShop>()
    /** The restaurant screen's share button reads the shop under this name. */
    @JvmField
    val shopData = foodShop
    val shareUrl = MutableLiveData<String?>()
    val user = MutableLiveData<User>()
    val isFollowing = MutableLiveData(false)
    val isLiked = MutableLiveData(false)
    val isSubmitting = MutableLiveData(false)
    val isDeleting = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val isLoadingMore = MutableLiveData(false)
    /**
     * Holds RestaurantFoodShopCommentEntity items once a search finishes; null means cleared or
     * not yet loaded.
     */
    val comments = MutableLiveData<List<Any>?>(null)
    val errorLoadingComments = MutableLiveData<Boolean?>(null)
    val hasMoreComments = MutableLiveData(false)
    val isBookmarked = MutableLiveData(false)
    val isUpdating = MutableLiveData(false)
    val isSending = MutableLiveData(false)
    val replies = MutableLiveData<List<Any>?>(null)
    val isReporting = MutableLiveData(false)
    val isDisliked = MutableLiveData(false)

    // 创建时预先加载当前用户
    init {
        // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // PostRetriever loads the current user first, then the shop (nothing else started it).
        viewModelScope.launch { PostRetriever(this@RestaurantDetailsViewModel) }
    }

    val navController = MutableLiveData<NavController?>(null)
    val commentPosted = MutableLiveData(false)

    val bookmarkResult = MutableLiveData<UpdateFoodShopCommentModel?>()
    val likeResult = MutableLiveData<UpdateFoodShopReplyModel?>()
    val replyResult = MutableLiveData<CreateFoodShopReplyResult?>()
    val isDeletingComment = MutableLiveData<Boolean?>()
    val deleteResult = MutableLiveData<Boolean?>()

    /**
     * 返回缓存的当前用户，没有时重新获取并缓存；失败返回 null
     */
    suspend fun loadCurrentUser(): User? {
        // A cached user is returned at once, so later calls skip the network.
        user.value?.let { return it }
        return try {
            val fetched = withContext(Dispatchers.IO) { UserFetcher() }
            // Back on the main dispatcher here, so setting value directly is allowed. On any
            // Throwable the cache is left as it was and null is returned.
            user.value = fetched
            user.value
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 为店铺发表评论
     */
    fun createFoodShopComment(shopId: String, content: String) = viewModelScope.launch {
        // If no user comes back, the launch ends before the loading flag is raised, so it is never
        // left stuck on.
        val user = withContext(Dispatchers.IO) { UserFetcher() } ?: return@launch
        loadingViewModel.setLoading(true)
        withContext(Dispatchers.IO) {
            CreateFoodShopCommentMutation(
                userId = user.id,
                shopId = shopId,
                content = content,
                state = 0
            )
        }
        // Set once the mutation call returns; its result is not checked.
        commentPosted.value = true
        loadingViewModel.setLoading(false)
    }



    /**
     * 回复店铺评论
     */
    fun createFoodShopReply(
        toShopId: String,
        content: String,
        commentId: String,
        toUserId: String,
        replyType: Int
    ) = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) { UserFetcher() } ?: return@launch
        loadingViewModel.setLoading(true)
        val reply = withContext(Dispatchers.IO) {
            CreateFoodShopReplyCoroutine(
                shopId = toShopId,
                commentId = commentId,
                content = content,
                fromUserId = user.id,
                toUserId = toUserId,
                replyType = replyType
            )
        }
        // A null reply leaves the previous replyResult in place, but the loading flag is cleared
        // either way.
        if (reply != null) {
            replyResult.value = reply
        }
        loadingViewModel.setLoading(false)
    }

    /**
     * 搜索店铺评论并追加到列表，去掉没有用户的评论
     */
    fun searchFoodShopComments(bookmarkId: String) = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) { UserFetcher() }
        val user1 = withContext(Dispatchers.IO) { UserFetcher() }
        // Only user1 decides this early return; user is checked separately below, after comments
        // has been cleared.
        user1 ?: return@launch
        // An empty id ends the search early, which is what removeBookmark(null) leads to, because
        // it passes "".
        if (bookmarkId.isNullOrEmpty()) return@launch
        // The filter matches comments whose toshopId equals the given id, wrapped in an "or"
        // clause.
        val filter = mapOf("or" to mapOf("toshopId" to mapOf("eq" to bookmarkId)))
        comments.value = null
        user ?: return@launch
        // Asks only for the first page, from 0 and up to 20 items.
        val result = withContext(Dispatchers.IO) {
            SearchFoodShopCommentsCoroutine(
                userId = user.id,
                filter = filter,
                from = 0,
                limit = 20
            )
        }
        val newEntities = result!!.searchFoodShopComments.items.map { it ->
            RestaurantFoodShopCommentEntity(
                null,
                runCatching { BlockedUserLogic.getBlockedUserList().contains(it.id) }.getOrDefault(false),
                it,
                1
            )
        }
        // Since comments was set to null above, current is normally empty here, so the posted list
        // holds just this page.
        val current = comments.value ?: emptyList()
        comments.postValue((current + newEntities)
            .filter { (it as? RestaurantFoodShopCommentEntity)!!.shop.user != null })
        loadingViewModel.setLoading(false)
    }

    /**
     * 为店铺点赞
     */
    fun createFoodShopLike(shopId: String) = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) { UserFetcher() }
        loadingViewModel.setLoading(true)
        val response = withContext(Dispatchers.IO) {
            // The shop id is passed as both shopId and likeId, with likeType 0.
            CreateFoodShopLikeCoroutine( userId=user!!.id,shopId = shopId, likeId = shopId, likeType = 0)
        }
        // Liked is true only when the response carries a created like object.
        isLiked.value = response!!.createFoodShopLike != null
        loadingViewModel.setLoading(false)
    }

    /** The shop id this screen shows (PostRetriever loads it). */
    val recordId: String get() = id

    /** Reloads the shop's comments; the screen calls it with the shop id after each change. */
    fun removeBookmark(shopId: String?) = searchFoodShopComments(shopId ?: "")

    /** Likes or unlikes the comment at position (CreateFoodShopLikeCoroutine2). */
    fun createFoodShopLike(position: Int) = viewModelScope.launch {
        // The helper gets this ViewModel and the position, so it reads and updates the fields
        // above itself.
        CreateFoodShopLikeCoroutine2(this@RestaurantDetailsViewModel, position).invoke()
    }

    /** Likes or unlikes reply childPosition of the comment at groupPosition. */
    fun createFoodShopLikeReply(groupPosition: Int, childPosition: Int) = viewModelScope.launch {
        CreateFoodShopLikeReplyCoroutine(this@RestaurantDetailsViewModel, groupPosition, childPosition).invoke()
    }

    /** Refreshes the record postId after the record screen returns (PostCreatorRefresher). */
    fun refreshPostAndCreator(postId: String?) = viewModelScope.launch {
        // Runs inside viewModelScope, so it is cancelled together with this ViewModel.
        PostCreatorRefresher(postId, this@RestaurantDetailsViewModel)
    }

    companion object {
        /** The static form UserOrNullContinuation (Java) resumes the user fetch through. */
        @JvmStatic
        suspend fun loadCurrentUser(viewModel: RestaurantDetailsViewModel): User? = viewModel.loadCurrentUser()
    }
}
