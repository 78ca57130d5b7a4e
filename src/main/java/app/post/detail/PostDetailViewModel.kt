/*
 * Holds the post detail screen's state as LiveData and runs its actions in viewModelScope. The
 * post LiveData feeds the comments and commentsEmpty mediators, so setting post also updates both
 * of them. fetchPost returns the cached postUpdate value when one is set. The like calls switch
 * the shared loading view model on and off around their IO work and report success as a Boolean.
 * Taps become one-shot Event values on navigationEvents, and failures raise errorVisible.
 */
package app.post.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.comment.source.CommentFrom
import app.comment.source.CommentState
import app.network.query.GetPostCoroutine2
import app.network.query.ModelMutationDeletePostLike
import app.network.query.ModelMutationPostLikeQuery
import app.network.query.userFetcher
import app.post.action.LikeTermParam
import app.post.action.PostAction
import app.social.model.CreatePostLikeResult2
import app.social.model.DeleteLikeResponse
import app.social.model.GetPostResult
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.PostComment
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class PostDetailViewModel(
    val loadingViewModel: LoadingViewModel,
    @JvmField
    val postId: String
) :
    ViewModel() {
    val tag = "LikeViewModel"
    val commentsEmptyState = MediatorLiveData<Boolean>()
    @JvmField
    val errorVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)
    @JvmField
    val likeState = MutableLiveData<Boolean>()
    @JvmField
    val navigationEvents = MutableLiveData<Event<PostAction>>()
    @JvmField
    val postOwner = MutableLiveData<User?>()
    @JvmField
    val post = MutableLiveData<Post?>()
    val isLoading = MutableLiveData<Boolean>()

    val postAction = MutableLiveData<LikeTermParam>()

    val isBusy = MutableLiveData(AtomicBoolean(false))

    private val postComments = MutableLiveData<List<PostComment>?>()
    @JvmField
    val comments = MediatorLiveData<List<PostComment>?>().also { mediatorLiveData ->
        mediatorLiveData.addSource(post) {
            it?.comments?.let { items ->
                mediatorLiveData.value = items.filterNotNull()
            } ?: run {
                mediatorLiveData.value = emptyList()
            }
        }
    }

    @JvmField
    val commentsEmpty = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(post) {
            // Follows the same rules as the comments mediator: true for a null post, a null
            // comment list, or a list whose entries are all null.
            it?.comments?.let { items ->
                mediator.value = items.filterNotNull().isEmpty()
            } ?: run {
                mediator.value = true
            }
        }
    }

    private val postUpdate = MutableLiveData<Post?>()
    @JvmField
    val likeStatus = MutableLiveData<GetPostResult?>()
    var busyFlag = AtomicBoolean(false)
    @JvmField
    val likeEnabled = MutableLiveData(false)
    @JvmField
    val isDeleting = MutableLiveData<Boolean?>()
    @JvmField
    val isFollowing = MutableLiveData<Boolean?>()

    val userName = MutableLiveData<String?>()

    val commentEvents = MutableLiveData<Event<CommentState>?>()

    // The names the post detail helpers (clickPostLike, the more-menu and refresh tasks) use for
    // the state above.
    val loading: LoadingViewModel get() = loadingViewModel
    val postLiveData: MutableLiveData<Post?> get() = post
    val commentsEmptyMutable: MediatorLiveData<Boolean> get() = commentsEmpty
    val _isLike: MutableLiveData<Boolean> get() = likeState
    val isLiking: AtomicBoolean get() = busyFlag
    val _user: MutableLiveData<User?> get() = postOwner

    /** The comment being typed (ContentTextWatcher). */
    @JvmField
    val content = MutableLiveData<String>()

    fun onMediaClickFailed() {
        showError()
    }

    /**
     * Loads the post and stores it in postUpdate and, through postValue, in post, which then
     * refreshes both comment mediators.
     */
    suspend fun refreshPost(any: Any?) {
        withContext(Dispatchers.Main) {
            // Runs on Main because fetchPost reads and writes postUpdate.value, and LiveData
            // allows setting a value only on the main thread. An empty token is passed.
            postUpdate.value = fetchPost(postId, "").also(post::postValue)
        }
    }

    suspend fun fetchPost(postId: String, token: String?): Post? {
        // If postUpdate already holds a post, that post is returned without a network call; only a
        // null cache leads to a fetch.
        return postUpdate.value ?: try {
            val result = withContext(Dispatchers.IO) {
                try {
                    // A failed fetch and a result that is not a Post both end as null, so
                    // fetchPost returns null instead of throwing.
                    GetPostCoroutine2(postId, token ?: "") as Post
                } catch (error: Throwable) {
                    null
                }
            }
            // Stores the result in the cache after withContext has returned to the caller's
            // thread.
            postUpdate.value = result
            postUpdate.value
        } catch (error: Throwable) {
            null
        }
    }

    suspend fun fetchOwner(): User? {
        return withContext(Dispatchers.IO) {
            userFetcher()
                ?: null
        }
    }

    /**
     * Creates a like for currentUser on post on the IO dispatcher. Returns true only when the call
     * yields a CreatePostLikeResult2; a thrown error or a result of another type gives false.
     */
    suspend fun createPostLike(post: Post, currentUser: User): Boolean {
        val result = try {
            loadingViewModel.setLoading(true)
            withContext(Dispatchers.IO) {
                try {
                    (ModelMutationPostLikeQuery(currentUser, post) as CreatePostLikeResult2)
                } catch (error: Throwable) {
                    null
                }
            }
        } catch (error: Throwable) {
            null
        }
        // Reached on success and on failure alike, so the like control is enabled again and
        // loading is cleared whatever the outcome.
        likeEnabled.value = true
        loadingViewModel.setLoading(false)
        return result != null
    }

    suspend fun deletePostLike(postId: String?, idToDelete: String?): Boolean {
        // Missing or empty ids return false at once, without changing loading or likeEnabled.
        if (postId.isNullOrEmpty() || idToDelete.isNullOrEmpty()) {
            return false
        } else {
            val result = try {
                loadingViewModel.setLoading(true)
                withContext(Dispatchers.IO) {
                    try {
                        (ModelMutationDeletePostLike(idToDelete, postId) as DeleteLikeResponse)
                    } catch (error: Throwable) {
                        null
                    }
                }
            } catch (error: Throwable) {
                null
            }
            likeEnabled.value = true
            loadingViewModel.setLoading(false)
            // Success means the delete response has a non-empty id; a null response or an empty id
            // counts as failure.
            return !result?.id.isNullOrEmpty()
        }
    }

    fun clickComment() = viewModelScope.launch {
        // Navigates to the comment screen for this post's id; with no post loaded, the error flag
        // is raised instead.
        post.value?.run {
            navigationEvents.value =
                Event(PostAction.StartComment(CommentFrom.CommentFromPost(id)))
        } ?: run {
            showError()
        }
    }

    fun clickPostOwnerProPicOrName() = viewModelScope.launch {
        // Compares the post owner's sub with the current user's sub to pick the navigation event.
        val onePostUserSub = post.value?.user?.userSub
        val currentUser = fetchOwner()
        // Example: if the owner's sub equals the current user's sub, EmptyAction is emitted; if
        // the subs differ, UserSubAction is emitted with the owner's sub; if either sub is
        // missing, the error flag is shown.
        if (onePostUserSub != null && currentUser?.userSub != null) {
            navigationEvents.value = if (currentUser.userSub == onePostUserSub) {
                Event(PostAction.EmptyAction)
            } else Event(PostAction.UserSubAction(onePostUserSub!!))
        } else {
            showError()
        }
    }

    fun showError() {
        errorVisible.value = true
    }

    /** The post owner's picture or name tapped (CommentClickListener, ReplyClickListener). */
    fun clickUser() = clickPostOwnerProPicOrName()

    /** The comment area tapped (MoreClickListener): the post's comments. */
    fun more() = clickComment()

    companion object {
        /** The static form GetPostOrNullContinuation (Java) resumes the post fetch through. */
        @JvmStatic
        suspend fun getPostOrNull(viewModel: PostDetailViewModel, postId: String?, token: String?): Post? =
            viewModel.fetchPost(postId ?: viewModel.postId, token)
    }
}
