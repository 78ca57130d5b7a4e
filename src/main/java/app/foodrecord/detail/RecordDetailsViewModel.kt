package app.foodrecord.detail

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.blocked.BlockedUserLogic
import app.network.query.CreateFoodRecordReplyCoroutine
import app.network.query.FoodRecordCommentCreateQuery
import app.network.query.FoodRecordCommentSearch
import app.network.query.NetworkQuery
import app.network.query.UserFetcher
import app.network.query.runOperation
import app.social.model.CreateFoodRecordCommentResult
import app.social.model.FoodRecordReplyResult
import app.social.model.SearchFoodRecordCommentsModel
import app.social.model.SearchUserBlockedsResult
import app.social.model.UpdateFoodRecordCommentModel
import app.social.model.UpdateFoodRecordReplyModel
import app.ui.bottommenu.ActionSheet
import com.amplifyframework.datastore.generated.model.FoodRecord
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the food-record detail screen (RecordDetailFragment): the record, its two-level
 * comments, and the outcome of each action (like, bookmark, follow, comment, reply, delete,
 * block), one LiveData per outcome. The actions themselves live beside this class
 * (CreateFoodRecordLikesCoroutine, DeleteLikesCoroutine, CreateBookmarkCoroutine, ...).
 *
 * Several outcomes are written under one name and observed under another; both names refer to
 * the same LiveData here (for example bookmarkCreated / bookmarkAdded).
 */
class RecordDetailsViewModel(
    @JvmField val loading: LoadingViewModel,
    @JvmField val recordId: String,
    @JvmField val activity: Activity,
) : ViewModel() {

    @JvmField
    val tag = "RecordDetailsViewModel"

    /** The same loading state as [loading]. */
    @JvmField
    val loadingViewModel = loading

    /** The context shared preferences are read from. */
    @JvmField
    val content: Context = activity

    // --- the record ---
    @JvmField
    val post = MutableLiveData<FoodRecord?>()
    @JvmField
    val record = post
    @JvmField
    val foodRecord = post

    @JvmField
    val currentUser = MutableLiveData<User?>()

    /** Comments of the record, each with its replies. */
    @JvmField
    val comments = MutableLiveData<List<RecordCommentEntity>?>()

    /** Restaurant entries refreshed by RefreshRestaurantCoroutine. */
    @JvmField
    val restaurants = MutableLiveData<List<Any>?>()

    /** Screen navigation: the author opened, a media preview. */
    @JvmField
    val results = MutableLiveData<Event<PostEvent>>()
    @JvmField
    val mediaClickEvent = results

    // --- the record's like ---
    /** The viewer has liked the record (GetFoodRecordLikesMarkadContinuation). */
    @JvmField
    val hasLikes = MutableLiveData<Boolean>()
    /** A like was added (CreateFoodRecordLikesCoroutine). */
    @JvmField
    val hasReplies = MutableLiveData<Boolean>()
    /** The like was removed (deleteLikesCoroutine). */
    @JvmField
    val likeState = MutableLiveData<Boolean>()
    @JvmField
    val likesDeleted = likeState

    // --- following the author ---
    /** The viewer follows the author (MarkedFollowListLoader). */
    @JvmField
    val ready = MutableLiveData<Boolean>()
    @JvmField
    val fabulousState = ready
    @JvmField
    val followSucceeded = MutableLiveData<Boolean>()
    @JvmField
    val unfollowSucceeded = MutableLiveData<Boolean>()

    // --- bookmark ---
    @JvmField
    val bookmarkState = MutableLiveData<Boolean>()
    @JvmField
    val bookmarked = bookmarkState
    @JvmField
    val isBookmarked = bookmarkState
    @JvmField
    val bookmarkAdded = MutableLiveData<Boolean>()
    @JvmField
    val bookmarkCreated = bookmarkAdded
    @JvmField
    val bookmarkRemoved = MutableLiveData<Boolean>()
    @JvmField
    val isBookmarkDeleted = bookmarkRemoved

    // --- comments and replies ---
    @JvmField
    val commentAdded = MutableLiveData<Boolean>()
    @JvmField
    val replyResult = MutableLiveData<FoodRecordReplyResult?>()
    /** An edited comment (UpdateGroupFoodRecordReplyCoroutine). */
    @JvmField
    val followResult = MutableLiveData<UpdateFoodRecordCommentModel?>()
    /** An edited reply (UpdateFoodRecordReplyCoroutine). */
    @JvmField
    val reportResult = MutableLiveData<UpdateFoodRecordReplyModel?>()
    @JvmField
    val likeSucceeded = MutableLiveData<Boolean>()
    @JvmField
    val commentLiked = likeSucceeded
    @JvmField
    val unlikeSucceeded = MutableLiveData<Boolean>()
    @JvmField
    val commentUnliked = unlikeSucceeded
    @JvmField
    val likeResult = MutableLiveData<Boolean?>()
    @JvmField
    val replyLiked = likeResult
    @JvmField
    val unfollowState = MutableLiveData<Boolean>()
    @JvmField
    val replyUnliked = unfollowState
    @JvmField
    val likeFailed = MutableLiveData<Boolean>()
    @JvmField
    val currentMediaRemoved = MutableLiveData<Boolean>()
    @JvmField
    val commentDeleted = currentMediaRemoved
    @JvmField
    val selectedMediaRemoved = MutableLiveData<Boolean>()
    @JvmField
    val replyDeleted = selectedMediaRemoved

    // --- deleting the record, blocking ---
    @JvmField
    val finishOnSuccess = MutableLiveData<Boolean>()
    @JvmField
    val postFoodRecordDone = finishOnSuccess
    @JvmField
    val _Blockeds = MutableLiveData<SearchUserBlockedsResult?>()
    @JvmField
    val pageState = _Blockeds
    @JvmField
    val errors = MutableLiveData<Boolean>()

    /** The record's more-menu sheet while it is shown (MoreMenuClickListener). */
    @JvmField
    var actionSheet: ActionSheet? = null

    init {
        viewModelScope.launch {
            loadCurrentUser()
            RetrievePostCoroutine(this@RecordDetailsViewModel).invokeSuspend()
            loading.setLoading(false)
        }
    }

    /** The signed-in user, fetched once and cached in [currentUser]; null when it can't be had. */
    suspend fun getUserOrNull(): User? =
        currentUser.value ?: runCatching {
            currentUser.value = withContext(Dispatchers.IO) { UserFetcher() }
            currentUser.value
        }.getOrNull()

    suspend fun loadCurrentUser(): User? = getUserOrNull()

    /** Loads the record's comments (with the viewer's likes) into [comments]. */
    fun loadComments(recordId: String) = viewModelScope.launch {
        val user = getUserOrNull() ?: return@launch resetComments()
        try {
            loading.setLoading(true)
            val filter = mapOf("recordId" to mapOf("eq" to recordId))
            val result = runOperation<SearchFoodRecordCommentsModel?>(
                FoodRecordCommentSearch(user.id, filter, 0, 100, null)
            )
            comments.value = result?.searchFoodRecordComments?.items?.map { comment ->
                // A failed blocked-user lookup counts as not blocked.
                val isBlocked = runCatching {
                    BlockedUserLogic.getBlockedUserList().contains(comment.user?.id)
                }.getOrDefault(false)
                RecordCommentEntity(null, isBlocked, comment, 1)
            }
        } catch (e: Exception) {
            resetComments()
        } finally {
            loading.setLoading(false)
        }
    }

    fun resetComments() {
        comments.value = null
    }

    /** Comments on the record as the signed-in user; [commentAdded] tells the outcome. */
    fun createComment(avatarUrl: String, content: String, dateText: String) = viewModelScope.launch {
        val user = getUserOrNull() ?: return@launch
        val owner = post.value?.user?.id
        loading.setLoading(true)
        val result = runCatching {
            runOperation<CreateFoodRecordCommentResult?>(
                FoodRecordCommentCreateQuery(user.id, recordId, content, 1, owner, null)
            )
        }.getOrNull()
        commentAdded.value = result != null
        loading.setLoading(false)
    }

    /** Replies to comment [commentId] of [recordId]; the new reply goes to [replyResult]. */
    fun createReply(recordId: String, content: String, commentId: String, toUserId: String, position: Int) =
        viewModelScope.launch {
            val user = getUserOrNull() ?: return@launch
            loading.setLoading(true)
            replyResult.value = runCatching {
                runOperation<FoodRecordReplyResult?>(
                    CreateFoodRecordReplyCoroutine(recordId, commentId, content, user.id, toUserId, 1, null)
                )
            }.getOrNull()
            loading.setLoading(false)
        }

    /** Follows the record's author. */
    fun addFabulous(userId: String) = viewModelScope.launch {
        val user = getUserOrNull() ?: return@launch
        val followed = runCatching { NetworkQuery.createUserFollow(user.id, userId) }.isSuccess
        followSucceeded.value = followed
        if (followed) ready.value = true
    }

    /** Stops following the record's author. */
    fun cancelFabulous(userId: String) = viewModelScope.launch {
        val user = getUserOrNull() ?: return@launch
        val unfollowed = runCatching { NetworkQuery.deleteUserFollow(user.id, userId) }.isSuccess
        unfollowSucceeded.value = unfollowed
        if (unfollowed) {
            ready.value = false
            followSucceeded.value = false
        }
    }

    fun refreshRestaurantPostAndCreator(postId: String?) = viewModelScope.launch {
        RefreshRestaurantCoroutine(postId, this@RecordDetailsViewModel).invokeSuspend()
    }

    /** A media preview could not be opened; the screen stays as it is. */
    fun onClickMediaFailed() {
        android.util.Log.e(tag, "onClickMediaFailed")
    }

    companion object {
        /** The Java continuations' entry into [getUserOrNull]. */
        @JvmStatic
        suspend fun getUserOrNull(viewModel: RecordDetailsViewModel): User? = viewModel.getUserOrNull()
    }
}
