/*
 * Signs the user out. It turns loading on, unregisters the push token, then waits on a latch
 * shared with both Amplify signOut callback objects and rethrows any exception they capture. Next
 * it launches two viewModelScope jobs that fetch the user, subscribe to messages and run
 * UserNoticeGroupCoroutine. Finally it turns loading off and posts Section.Idle on Main.
 */
package app.profile

import com.amplifyframework.auth.AuthException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.amplifyframework.core.Amplify
import app.base2.Section
import app.base.Event
import app.network.query.AuthResultConsumer
import app.network.query.CompletionAction
import app.network.query.NetworkQuery
import app.network.query.typed
import app.network.query.UserNoticeGroupCoroutine
import app.notification.PushTokenLogic
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class SignOutCoroutine(private val viewModel: SettingViewModel) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new SignOutCoroutine(viewModel, null)
    constructor(viewModel: SettingViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.loadingViewModel.setLoading(true)

        // Unregister push token
        PushTokenLogic.unregisterPushToken()

        // Sign out
        val result = Ref.BooleanRef()
        val exception = Ref.ObjectRef<Any?>()
        val latch = CountDownLatch(1)
        Amplify.Auth.signOut(
            CompletionAction(result, latch),
            AuthResultConsumer(result, exception, latch).typed(),
        )
        // await blocks the thread itself, not just the coroutine, until the latch reaches zero.
        latch.await()
        // Throwing here skips everything below, including setLoading(false).
        exception.element?.let { throw it as AuthException }

        // Message subscription
        viewModel.viewModelScope.launch {
            if (viewModel.fetchUser() != null) {
                // The second fetchUser call returns the cached user stored by the first.
                NetworkQuery.subscribeReceiveMessage(viewModel.fetchUser()!!.id)
            }
        }

        // User notice group
        viewModel.viewModelScope.launch {
            if (viewModel.fetchUser() != null) {
                val id = viewModel.fetchUser()!!.id
                withContext(Dispatchers.IO) {
                    UserNoticeGroupCoroutine(id, false)
                }
            }
        }

        // Runs right after launching, without waiting for either job.
        viewModel.loadingViewModel.setLoading(false)

        // Post the event on the main thread
        withContext(Dispatchers.Main) {
            viewModel.loadingLiveData.value = Event(Section.Idle.INSTANCE)
        }
    }
}
