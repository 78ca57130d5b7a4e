/*
 * Holds the state of a comment screen for either a post or a product as LiveData that the UI
 * observes: the draft text, the comment list, error and loading flags, and the cached post,
 * product and user. Post, product and user are loaded on the IO dispatcher and stored in their
 * LiveData, so later calls reuse them. A failed load gives null and stores nothing. Reply and edit
 * writes run in viewModelScope, and replies switch the shared LoadingViewModel on and off around
 * the request. Construction links the submit-enable rule to the draft text and starts loading the
 * list.
 */
package app.comment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.chat.entity.PostDetailsCommentEntity
import app.comment.source.CommentEvent
import app.comment.source.CommentFrom
import app.comment.source.CommentState
import app.discovery.model.Defaults
import app.network.query.CreatePostReplyAction
import app.network.query.GetPostCoroutine2
import app.network.query.ModelQueryGetProductCoroutine
import app.network.query.UserFetcher
import app.social.model.CreatePostReplyResult
import app.social.model.UpdatePostCommentModel
import app.social.model.UpdatePostReply
import com.amplifyframework.datastore.generated.model.CampaignProduct
import com.amplifyframework.datastore.generated.model.Post
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class CommentViewModel(
    val loadingViewModel: LoadingViewModel,
    @JvmField
    val commentFrom: CommentFrom
) : ViewModel() {
    @JvmField
    val tag = "CommentViewModel"

    /**
     * Enable state for the submit button, recomputed by CanSubmitObserver whenever content
     * changes, as wired in init.
     */
    val canSubmit = MediatorLiveData<Boolean>()
    @JvmField
    val content = MutableLiveData<String>()
    /**
     * Double-submit guard: CreateProductCommentTask returns early while it holds true, and its
     * finally block resets it with compareAndSet.
     */
    val submitting = MutableLiveData(AtomicBoolean(false))

    @JvmField
    val comments = MutableLiveData<List<Any>>(listOf())
    val isError = MutableLiveData(false)

    @JvmField
    val commentResult = MutableLiveData<Event<CommentState>>()

    val post = MutableLiveData<Post?>()
    val product = MutableLiveData<CampaignProduct>()

    val productCommentResult = MutableLiveData<Event<CommentEvent>>()

    /**
     * Id of the comment being replied to; while it is non-blank, appendComments puts the Defaults
     * header first.
     */
    val replyToId = MutableLiveData<String?>(null)
    val user = MutableLiveData<User?>()
    val items = MutableLiveData<List<PostDetailsCommentEntity>?>(null)

    init {
        canSubmit.addSource(content, CanSubmitObserver(this))
        viewModelScope.launch {
            RetrieveListCoroutine(this@CommentViewModel)
        }
    }

    val isFollowing = MutableLiveData(false)
    val isLiked = MutableLiveData(false)
    val isBookmarked = MutableLiveData(false)
    val isMuted = MutableLiveData(false)
    val isReported = MutableLiveData(false)
    val replyResult = MutableLiveData<CreatePostReplyResult>()
    val followResult = MutableLiveData<UpdatePostCommentModel>()

    val isEditable = MutableLiveData<Boolean>()
    val draftResult = MutableLiveData<UpdatePostReply>()
    val isDeleting = MutableLiveData<Boolean>()

    fun appendComments(
        comments: List<Any>?,
        replyToId: String?
    ) {
        // The previous id is read before it is overwritten, so the check below can tell whether a
        // reply id was already set.
        val prevId = this.replyToId.value
        this.replyToId.value = replyToId

        // New items go before old ones: with old [a, b], new [c] and replyToId "x", the list
        // becomes [Defaults, c, a, b]; a null comments argument only prepends the header.
        val newItems = comments?.toMutableList() ?: listOf()
        val oldItems = this.comments.value ?: listOf()
        // A header item leads the list while replying to a comment
        val combinedList = mutableListOf<Any?>().apply {
            if (!this@CommentViewModel.replyToId.value.isNullOrBlank()) {
                add(Defaults)
            }
            addAll(newItems)
            addAll(oldItems)
        }
        this.comments.value = combinedList.filterNotNull()

        // Runs only when replyToId was null before this call, and posts the combined size as a
        // one-shot event; for example, three items give ErrorState(3).
        if (prevId == null && this.comments.value != null) {
            this.comments.value?.let {
                commentResult.value = Event(CommentState.ErrorState(it.size))
            }
        }
    }

    /**
     * Returns the cached post if present; otherwise it loads the post on IO, caches it and returns
     * it. Any Throwable gives null and leaves the cache empty, so a later call tries again.
     */
    suspend fun fetchPost(postId: String, ownerId: String): Post? {
        val loadedPost = post.value
        return loadedPost ?: try {
            post.value = withContext(Dispatchers.IO) { GetPostCoroutine2(postId, ownerId) }
            post.value
        } catch (error: Throwable) {
            null
        }
    }

    suspend fun fetchProduct(productId: String): CampaignProduct? =
        product.value ?: try {
            product.value = withContext(Dispatchers.IO) {
                ModelQueryGetProductCoroutine(productId)
            }
            product.value
        } catch (error: Throwable) {
            null
        }

    /**
     * Same cache-or-load pattern as fetchPost, applied to the signed-in user.
     */
    suspend fun fetchUser(): User? = user.value ?: try {
        user.value = withContext(Dispatchers.IO) { UserFetcher() }
        user.value
    } catch (error: Throwable) {
        null
    }

    /**
     * Sets the list to null rather than empty and raises isError, so observers can tell a failure
     * from an empty result.
     */
    fun showError() {
        comments.value = null
        isError.value = true
    }

    /**
     * The user is fetched fresh here, not through fetchUser's cache. The call returns before any
     * loading change when the screen is not for a post or no user comes back. A null reply leaves
     * replyResult unchanged, but loading is still cleared.
     */
    fun createPostReply(
        content: String,
        commentId: String,
        toUserId: String,
        replyEmbeddedContexts: Int
    ) = viewModelScope.launch {
        val activeUserPool = withContext(Dispatchers.IO) { UserFetcher() }
        val postId = (commentFrom as? CommentFrom.CommentFromPost)?.postId ?: return@launch
        val reviewAccountPool = activeUserPool ?: return@launch
        loadingViewModel.setLoading(true)
        val newReply = withContext(Dispatchers.IO) {
            CreatePostReplyAction(
                postId,
                commentId,
                content,
                reviewAccountPool.id,
                toUserId,
                replyEmbeddedContexts
            )
        }
        if (newReply != null) {
            replyResult.value = newReply
        }
        loadingViewModel.setLoading(false)
    }

    override fun onCleared() {
    }

    /** The loaded comments (RetrieveListCoroutine posts them under this name). */
    val commentEntities get() = items

    /** The signed-in user (the comment coroutines read it under this name). */
    val _user get() = user

    suspend fun getUserOrNull(): User? = fetchUser()

    /** Likes or unlikes the comment at [position] (CommentFragment's like button). */
    fun createPostLike(position: Int) = viewModelScope.launch { createPostLikeInput(position) }

    /** Likes or unlikes reply [childPosition] of comment [position]. */
    fun createPostLikeReply(position: Int, childPosition: Int) =
        viewModelScope.launch { createPostLikehuifuInput(position, childPosition) }

    /**
     * Saves the edited text of the comment or reply [id] (CommentFragment's edit dialog serves
     * both): a reply of a loaded comment goes through the reply update, anything else through
     * the comment update.
     */
    fun editPost(content: String, id: String) = viewModelScope.launch {
        // An id counts as a reply when any loaded comment lists it in replyByCommentId; when items
        // is null or empty, every edit goes through the comment update.
        val isReply = items.value.orEmpty().any { entity ->
            entity.mPostComment.replyByCommentId.orEmpty().any { it.id == id }
        }
        if (isReply) UpdatePostReplyCoroutine(this@CommentViewModel, id, content).run()
        else UpdateGroupPostCommentCoroutine(this@CommentViewModel, id, content).run()
    }

    /**
     * Each accessor unwraps its nullable ids with !!, so a null id throws NullPointerException
     * before any fetch; otherwise it delegates to the matching cached fetch.
     */
    companion object {
        // The static forms the decompiled continuations (GetUserOrNullContinuation,
        // GetProductOrNullContinuation, GetPostOrNullContinuation) resume these fetches through.
        @JvmStatic
        @JvmName("access\$getUserOrNull")
        suspend fun accessGetUserOrNull(viewModel: CommentViewModel): User? = viewModel.fetchUser()

        @JvmStatic
        @JvmName("access\$getProductOrNull")
        suspend fun accessGetProductOrNull(viewModel: CommentViewModel, productId: String?): CampaignProduct? =
            viewModel.fetchProduct(productId!!)

        @JvmStatic
        suspend fun getPostOrNull(viewModel: CommentViewModel, postId: String?, ownerId: String?): Post? =
            viewModel.fetchPost(postId!!, ownerId!!)
    }
}
