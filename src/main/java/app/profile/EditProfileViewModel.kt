/*
 * Backs a profile-editing screen with LiveData fields that views bind to. On creation it launches
 * a main-thread coroutine that turns loading on, gets the user through loadUser, copies phone,
 * username, display name and picture into the fields, then turns loading off. If no user comes
 * back, shouldFinish becomes true instead. loadUser caches the fetched user in user, so later
 * calls, including loadCurrentUser, reuse it.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.LoadingViewModel
import app.network.query.UserFetcher
import app.base2.Destination
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel(private val loading: LoadingViewModel): ViewModel() {
    private val TAG = "EditProfileViewModel"

    @JvmField
    val shouldFinish = MutableLiveData(false)
    @JvmField
    val phone = MutableLiveData<String>()
    @JvmField
    val email = MutableLiveData<String>()
    @JvmField
    val displayName = MutableLiveData<String>()
    @JvmField
    val bio = MutableLiveData<String>()
    @JvmField
    val username = MutableLiveData<String>()
    @JvmField
    val birthday = MutableLiveData<String>()
    @JvmField
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val toastEvents = MutableLiveData<Event<Destination>>()
    @JvmField
    val navigationEvents = MutableLiveData<Event<ProfileUiState>>()
    val user = MutableLiveData<User?>()
    @JvmField
    val profilePic = MutableLiveData<String?>()
    @JvmField
    val statusMessage = MutableLiveData<String>("")

    // The same state under the names the confirm and generate steps use: the phone input writes
    // email, the username input writes birthday, the picked picture's path is statusMessage
    val currentUser get() = user
    val loadingHelper get() = loading
    val phoneNumber get() = email
    val userName get() = birthday
    val profileImage get() = profilePic
    val generatedUsername get() = errorMessage
    val navigationCommand get() = toastEvents

    suspend fun loadCurrentUser(): User? = loadUser()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            loading.setLoading(true)
            val currentU = loadUser()
            // A null result from loadUser, whether the fetch failed or returned nothing, asks the
            // screen to finish.
            currentU?.let { usr ->
                phone.value = usr.phone?.removePrefix("+") ?: ""
                username.value = usr.username
                displayName.value = usr.displayname
                profilePic.value = usr.profilePic
            } ?: notifyFinished()
            loading.setLoading(false)
        }
    }

    suspend fun loadUser(): User? {
        // Once user holds a value it is returned without fetching again.
        user.value?.let { return it }
        // Any failure while fetching yields null instead of propagating
        return runCatching {
            // UserFetcher runs on the IO dispatcher, and its result is stored in user only after
            // control returns to the caller's context.
            user.value = withContext(Dispatchers.IO) { UserFetcher() }
            user.value
        }.getOrNull()
    }

    fun notifyFinished() {
        shouldFinish.value = true
    }
}
