/*
 * Loads the signed-in user on the IO dispatcher into userLiveData when created, then fetches the
 * blocked-user list and registers a push token, all inside viewModelScope. getUserOrNull serves
 * the cached user or fetches it again and stores the result. The companion function exposes that
 * lookup as a static suspend function for Java callers.
 */
package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.blocked.BlockedUserLogic
import app.network.query.UserFetcher
import app.notification.PushTokenLogic
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationViewModel()  : ViewModel() {

    private val tag: String = "NavigationViewModel"

    @JvmField
    val userLiveData = MutableLiveData<User?>()

    private val unusedLiveData = MutableLiveData<Any?>()

    init {
        viewModelScope.launch {
            // withContext returns to the scope's main dispatcher before the assignment, which
            // LiveData's value setter requires.
            userLiveData.value = withContext(Dispatchers.IO){ UserFetcher.fetch() }
            BlockedUserLogic.getBlockedUserList()
            PushTokenLogic.registerPushToken().run {
                "addPushToken result: $this" }
        }
    }

    /**
     * Only fetches when nothing is cached; a non-null result is stored for later calls, and any
     * thrown error yields null instead of propagating.
     */
    suspend fun getUserOrNull() = userLiveData.value ?: try { userLiveData.value = withContext(Dispatchers.IO){ UserFetcher.fetch() }; userLiveData.value } catch(t: Throwable) { null }

    companion object {
        /** GetUserOrNullContinuation (Java) resumes the user fetch through this static form. */
        @JvmStatic
        suspend fun fetchUserOrNull(viewModel: NavigationViewModel): User? = viewModel.getUserOrNull()
    }

}
