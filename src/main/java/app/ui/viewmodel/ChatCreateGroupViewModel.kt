/*
 * Holds the observable state for a group-chat creation screen: loading flags, list data, the
 * current user, a chat-creation result, a message and post-action events, and a list of picked
 * media. The current user is cached in `user`, so later calls reuse it instead of fetching again.
 * The follow-list load and media appends both run in `viewModelScope`, so they stop when the
 * ViewModel is cleared.
 */
package app.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.network.query.UserFetcher
import app.social.model.CreateIMChatResult
import app.post.create.CreatePostAction
import app.post.create.CreatePostMedia
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatCreateGroupViewModel(
    val loadingViewModel: LoadingViewModel
) : ViewModel() {
    val tag = "TimelineViewModel"

    val loading = MutableLiveData(false)
    val items = MutableLiveData<List<Any>>(null)

    @JvmField
    val user = MutableLiveData<User?>()
    val feedItems = MutableLiveData<List<Any>?>(null)
    val userProfile = MutableLiveData<CreateIMChatResult?>()
    val message = MutableLiveData<String>()
    @JvmField
    val result = MutableLiveData<Event<CreatePostAction>>()

    @JvmField
    val mediaPairs = MutableLiveData<List<CreatePostMedia>>(emptyList())

    // Returns the cached user, loading it once when absent; null if loading fails
    suspend fun getUserOrNull(): User? {
        // A cached user is returned at once; the fetch runs only while `user` holds null.
        user.value?.let { return it }
        // Any exception from `UserFetcher` makes this return null and leaves `user` unchanged. The
        // assignment runs after `withContext` returns, on the caller's dispatcher, so callers must
        // be on the main thread for LiveData's `setValue`.
        return runCatching {
            user.value = withContext(Dispatchers.IO) { UserFetcher() }
            user.value
        }.getOrNull()
    }

    /** Loads the current user's following into feedItems (FollowCoroutine). */
    fun loadFollowList() = viewModelScope.launch { FollowCoroutine(this@ChatCreateGroupViewModel).invokeSuspend() }

    fun addMedia(newMediaPairList: List<Pair<Uri, String>>) {
        viewModelScope.launch {
            mediaPairs.value = (mediaPairs.value ?: emptyList()) +
                newMediaPairList.drop(1).map {
                    CreatePostMedia(
                        uri = it.first,
                        realPath = it.second
                    )
                }
        }
    }
}
