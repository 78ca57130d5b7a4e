/*
 * Loads the users who liked one post and exposes them as LiveData for a like-list screen.
 * retrieveList first gets the current user, caching it in currentUser, then runs the likes query
 * off the main thread. It turns each like into a PostLikeModel with a follow-button state and
 * appends the results to the existing list. The shared loadingViewModel is switched on around the
 * query and always switched off afterwards.
 */
package app.postlike

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.discovery.model.Defaults
import app.network.query.PostLikesByPostIdQuery
import app.network.query.UserFetcher
import app.postlike.state.FollowButtonState
import app.postlike.state.PostLikeModel
import app.postlike.state.UserState
import com.amplifyframework.api.ApiException
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostLikeViewModel(val loadingViewModel: LoadingViewModel, val postId:String) : ViewModel() {
    val tag = "LikeViewModel"
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val likes = MutableLiveData<List<Any>?>(emptyList())
    @JvmField
    val headerText = MutableLiveData<String?>(null)
    @JvmField
    val errorState = MutableLiveData<Boolean>()
    val likesResource = MutableLiveData<Event<UserState>>()
    @JvmField
    val currentUser = MutableLiveData<User?>()

    init {
        // The first load starts as soon as the model is built, so the screen does not need to
        // request it.
        retrieveList()
    }

    override fun onCleared() {
    }

    suspend fun fetchCurrentUser():User?{
        // Cached user first; otherwise load it once and keep it, null on failure
        return currentUser.value?: kotlin.runCatching {
            // Any exception from the fetch makes runCatching return null, so callers see "no user"
            // instead of a crash.
            currentUser.value = withContext(Dispatchers.IO){
                return@withContext UserFetcher()
            }
            currentUser.value
        }.getOrNull()

    }

    fun finishWithEmpty(){
        likes.value = null
        isLoading.value = true
    }

    fun retrieveList() = viewModelScope.launch{
        fetchCurrentUser()?.let { user->
            likes.value = likes.value?.filterNot { it is Defaults }
            try {
                loadingViewModel.setLoading(true)
                withContext(Dispatchers.IO){
                    // A null query result falls through to the run block below, which sets an
                    // empty list.
                    return@withContext  PostLikesByPostIdQuery(postId, 0, 5)}?.also { postLikeParent ->
                    postLikeParent.searchPostLikes.also { liks ->
                        headerText.value = liks.nextToken
                        // Likes with no user are dropped. Your own like gets Unavailable. For
                        // anyone else, the fold counts the following entries whose target id
                        // matches: a count of one or more gives Available(true), zero gives
                        // Available(false).
                        liks.items.filter { it.user != null }.map {
                            PostLikeModel(
                                it,
                                if(user.id == it.user?.id)
                                    FollowButtonState.Unavailable.instance
                                else
                                    FollowButtonState.Available(
                                        user.following.fold(0) { begin, following ->
                                            begin + if (following.to != null && following.to?.id == it.user?.id) 1 else 0
                                        } > 0
                                    )
                            )

                        }
                            .let {
                                (likes.value.orEmpty() + it).toMutableList()
                            }
                            .also {
                                // A further page exists: append the footer item
                                if(!headerText.value.isNullOrBlank()){
                                    it.add(Defaults)
                                }
                            }
                            .let {
                                likes.value = it
                            }
                    }
                }?: run{
                    likes.value = emptyList()
                }



            }catch (e:ApiException){
                Log.w(tag, "retrieveList: "+e )
                finishWithEmpty()
            }finally {
                loadingViewModel.setLoading(false)
            }
        }?: kotlin.run{
            // With no current user, no query runs and the list becomes null.
            finishWithEmpty()
        }
    }


    // The names the like list's helpers (clickFollow, clickProPicOrName) use.
    val TAG get() = tag
    val postDetailLoadingViewModel: LoadingViewModel get() = loadingViewModel
    suspend fun getCurrentUser(): User? = fetchCurrentUser()

    /** Clears the list and loads it again from the first page (PostLikeRefresh). */
    fun refresh() = viewModelScope.launch { PostLikeRefresh(this@PostLikeViewModel, null).invoke(this, null) }
}
