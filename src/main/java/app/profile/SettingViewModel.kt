/*
 * Caches the user in userLiveData. fetchUser returns the stored user when present and otherwise
 * loads it on the IO dispatcher and stores the result.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amplifyframework.datastore.generated.model.User
import app.base.Event
import app.base.LoadingViewModel
import app.base2.Section
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingViewModel(val loadingViewModel: LoadingViewModel): ViewModel() {
    @JvmField
    val userLiveData = MutableLiveData<User?>()
    @JvmField
    val loadingLiveData = MutableLiveData<Event<Section?>>()

    /**
     * A null load is stored and retried on the next call; any Throwable, cancellation included,
     * returns null and leaves the cache unchanged.
     */
    suspend fun fetchUser(): User? {
        if (userLiveData.value != null) {
            return userLiveData.value
        }
        return try {
            userLiveData.value = withContext(Dispatchers.IO) { UserFetcher() }
            userLiveData.value
        } catch (e: Throwable) {
            null
        }
    }
}
