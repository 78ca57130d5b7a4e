/*
 * Holds the food post screen's state as LiveData and resolves which user a post is made for. On
 * creation it feeds inputText to the isLoading and buttonEnabled sources and loads the profile
 * picture on the IO dispatcher. getCurrentUser picks a user by postId when one is given, otherwise
 * reuses or fetches the cached user, and records the result in currentUser.
 */
package app.food.post

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.network.query.UserFetcher
import app.network.query.UserQuery
import app.post.create.CreatePostMedia
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoodPostViewModel(
    val loadingViewModel: LoadingViewModel,
    private val postId: String?
) : ViewModel() {
    private val tag = "CreatePostViewModel"
    @JvmField
    val buttonEnabled = MediatorLiveData<Boolean>()
    @JvmField
    val profilePicUrl = MutableLiveData<String>()
    @JvmField
    val inputText = MutableLiveData<String>()
    @JvmField
    val categories = MutableLiveData<List<CreatePostMedia>>(listOf())
    @JvmField
    val defaultItem = CreatePostMedia("555", Uri.parse("http://www.baidu.com"),"")
    @JvmField
    val result = MutableLiveData<Event<PostState>>()
    @JvmField
    val isLoading = MediatorLiveData<Boolean>()
    /** isLoading, as the release screen observes it. */
    @JvmField
    val loading = isLoading
    @JvmField
    val createResult = MutableLiveData<Event<Unit>>()
    private val currentUser = MutableLiveData<User>()
    private val cachedUser = MutableLiveData<User>()
    @JvmField
    val saveResult = MutableLiveData<Event<Boolean>>()
    @JvmField
    val selectedTags = MutableLiveData<List<String>>()

    init {
        // Each inputText change goes to these observers, which are given this view model.
        isLoading.addSource(inputText, ContentLengthObserver(this))
        buttonEnabled.addSource(inputText, ContentEmptyObserver(this))
        viewModelScope.launch {
            val user = withContext(Dispatchers.IO) {
                UserFetcher()
            }
            // A null user leaves profilePicUrl unset.
            user?.let { profilePicUrl.value = it.profilePic }
            "user: $user"
        }
    }

    /** Set until the first media is added (AddMediaCoroutine then puts the default item first). */
    @JvmField
    var initialized = true

    /**
     * Returns the cached user without a fetch; otherwise fetches on IO and caches it. Any failure
     * gives null, and a null fetch is cached as null, so the next call fetches again.
     */
    suspend fun getUserOrNull(): User? {
        cachedUser.value?.let { return it }
        return runCatching {
            cachedUser.value = withContext(Dispatchers.IO) {
                UserFetcher()
            }
            cachedUser.value
        }.getOrNull()
    }

    suspend fun getCurrentUser(): User? {
        val user = runCatching {
            // A non-empty postId selects UserQuery; null or empty falls back to getUserOrNull. A
            // failure in either path yields null, which is still written to currentUser.
            if (!postId.isNullOrEmpty()) {
                withContext(Dispatchers.IO) { UserQuery(postId) }
            } else {
                getUserOrNull()
            }
        }.getOrNull()
        //Set Local Amplify user value
        currentUser.value = user
        return user
    }

    companion object {
        @JvmStatic
        suspend fun getCurrentUser(viewModel: FoodPostViewModel): User? = viewModel.getCurrentUser()
    }
}
