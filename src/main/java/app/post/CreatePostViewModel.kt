/*
 * Holds the state of a post-composing screen: its text, the picked media, the current user, and
 * the LiveData events the screen observes. Text arrives through setPostContent into content, and
 * both MediatorLiveData flags recompute from it through their observers. Picked media enter
 * through addMedia or its aliases, which keep the list at four items or fewer and start
 * AddMediaContinuation on the first add only. preparePost turns the text and media paths into a
 * CreatePostAction event, while editPost runs EditPostHomeJob and then sets postedEvent.
 */
package app.post

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.network.query.EditPostHomeJob
import app.network.query.UserFetcher
import app.post.create.CreatePostAction
import app.post.create.CreatePostMedia
import app.post.create.CreatePostParam
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreatePostViewModel(postId: String?, private val loadingViewModel : LoadingViewModel) : ViewModel() {

    private val logTag = "CreatePostViewModel"

    @JvmField val canPost = MediatorLiveData<Boolean>()
    @JvmField val userPic = MutableLiveData<String>()


    private val content = MutableLiveData<String>()
    /**
     * Starts as an empty list, so size checks read 0 instead of falling back on null.
     */
    @JvmField val mediaList = MutableLiveData(emptyList<CreatePostMedia>())
    private val placeholderMedia = CreatePostMedia(
        "555",
        Uri.parse("http://www.baidu.com"),
        ""
    )
    /** The add tile under the name AddMediaContinuation puts it in front of the list with. */
    @JvmField val newMedia: CreatePostMedia = placeholderMedia

    @JvmField val postState = MutableLiveData<Event<CreatePostAction>>()
    @JvmField val canSubmit = MediatorLiveData<Boolean>()
    @JvmField val mediaLimitEvent = MutableLiveData<Event<Unit>>()
    @JvmField val mediaPickEvent = MutableLiveData<Event<Unit>>()
    private val user = MutableLiveData<User?>()
    @JvmField val userName = MutableLiveData("")

    private var isFirstLoad = true
    @JvmField val loadingEvent = MutableLiveData<Boolean>()
    @JvmField val postedEvent = MutableLiveData<Boolean>()

    /** canSubmit and canPost as the Java observers name them: the text is too long / posting is allowed. */
    @JvmField val textTooLong = canSubmit

    /** The loading view model, as the post coroutines name it. */
    val loading get() = loadingViewModel
    @JvmField val postEnabled = canPost


    init {


        // Each content change is handed to both observers, which receive this view model and set
        // the two flags from it.
        canSubmit.addSource(content, LengthLimitObserver(this))
        canPost.addSource(content, TextValidObserver(this))

        viewModelScope.launch {

            // The user fetched here only feeds userPic and is not stored in the user cache, so the
            // first fetchUser call fetches again.
            val user = withContext(Dispatchers.IO) {
                UserFetcher()
            }
            if (user != null) {
                userPic.value = user.profilePic
            }
        }

        isFirstLoad = true
    }





    /**
     * Returns the cached user when there is one; otherwise fetches on the IO dispatcher, caches
     * the result, and turns any thrown error into null.
     */
    suspend fun fetchUser() : User? {
        if (user.value != null) {
            return user.value
        }
        return try {
            user.value = withContext(Dispatchers.IO) {
                UserFetcher()
            }
            user.value
        } catch (userFetchError: Throwable) {
            null
        }
    }

    fun editPost(id: String, content: String) {
        viewModelScope.launch {
            // Without a user nothing happens: no loading state and no postedEvent.
            val user = fetchUser() ?: return@launch

            // Loading is shown only around the IO job and cleared after postedEvent is set.
            loadingViewModel.setLoading(true)

           withContext(Dispatchers.IO) {

               EditPostHomeJob(id, content)
           }

            postedEvent.value = true
            loadingViewModel.setLoading(false)
        }
    }


    ///media
    fun addMedia(newMediaPairList: List<Pair<Uri, String>>) {
        viewModelScope.launch {
            // at most 4 media items per post
            val availableSlot = 4 - (mediaList.value?.size ?: 0)
            // Example: with 3 items listed and 2 picked, availableSlot is 1, so the limit event
            // fires and only the first pick is kept.
            if (newMediaPairList.size > availableSlot) {
                mediaLimitEvent.value = Event(Unit)
            }
            // A full list stops here, after the limit event has fired for any non-empty pick.
            if (availableSlot <= 0) {
                return@launch
            }
            val realPostMedia = newMediaPairList.take(availableSlot).map {
                CreatePostMedia(uri = it.first, realPath = it.second)
            }

            // The flag is cleared before launching, so AddMediaContinuation is started once per
            // view model, in its own coroutine.
            if (isFirstLoad) {
                isFirstLoad = false
                viewModelScope.launch() {
                    AddMediaContinuation(this@CreatePostViewModel)()
                }
            }

            // The list is replaced rather than mutated, so observers see a new value.
            val fullMediaList = (mediaList.value ?: emptyList()) + realPostMedia
            mediaList.value = fullMediaList
        }
    }

    fun clickMediaButton() {
        viewModelScope.launch {
            // Uses the same four-item limit as addMedia, choosing between the limit event and the
            // picker event.
            if ((mediaList.value?.size ?: 0) >= 4) {
                mediaLimitEvent.value = Event(Unit)
            } else {
                mediaPickEvent.value = Event(Unit)
            }
        }
    }

    /** The post button (SubmitClickListener) submits through preparePost. */
    fun submitPost() = preparePost()

    companion object {
        /** The static form GetUserOrNullContinuation (Java) resumes the user fetch through. */
        @JvmStatic
        suspend fun getUserOrNull(viewModel: CreatePostViewModel): User? = viewModel.fetchUser()
    }

    ///post
    fun preparePost() {
        viewModelScope.launch {
            // An empty list yields an empty path list; otherwise the first entry is dropped, so
            // [a, b, c] yields the paths of b and c.
            if (mediaList.value!!.size == 0) {
                postState.value = Event(
                    CreatePostAction.CreatePostWithParam(
                        CreatePostParam(
                            content.value.toString(),
                            mediaList.value?.toMutableList()?.map { it.realPath } ?: emptyList()
                        )
                    )
                )
            } else {
                postState.value = Event(
                    CreatePostAction.CreatePostWithParam(
                        CreatePostParam(
                            content.value.toString(),
                            mediaList.value?.toMutableList()?.drop(1)?.map { it.realPath }
                                ?: emptyList()
                        )
                    )
                )
            }
        }
    }


    fun removeMedia(index: Int) {
        viewModelScope.launch {
            // Works on a copy, so the old list value is not changed in place.
            val filteredMediaList = mediaList.value?.toMutableList()?.also {
                it.removeAt(index)
            }
            mediaList.value = filteredMediaList ?: ArrayList()
        }
    }


    /** addMedia under the names the repost screen's picker callbacks call it by. */
    fun addFiles(newMediaPairList: List<Pair<Uri, String>>) = addMedia(newMediaPairList)

    fun setMediaFiles(newMediaPairList: List<Pair<Uri, String>>) = addMedia(newMediaPairList)

    /** addMedia, as the post screen's document picker (ImagePickCallback) adds the picked uris with their paths. */
    fun addImages(newMediaPairList: List<Pair<Uri, String>>) = addMedia(newMediaPairList)

    fun setPostContent(content: String) {
        viewModelScope.launch() {
            // The value is set inside the coroutine, which runs on the main dispatcher, and both
            // flags then recompute.
            this@CreatePostViewModel.content.value = content
        }
    }


    @JvmField var mediaItems = ArrayList<CreatePostMedia>()


}
