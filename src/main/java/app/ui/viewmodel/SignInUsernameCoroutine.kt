/*
 * Signs a user in with the username and password held by UsernameViewModel and reports progress
 * and results through that view model's LiveData. The coroutine body shows loading on Main, then
 * checks the account status on IO. An unverified email with a known username ends the flow with a
 * Confirm dialog event. Otherwise it signs in on IO; on success it fetches the user, saves its id
 * to preferences and emits Cancel, or emits Send if no user comes back. Errors post an error
 * state, and loading is switched off on Main at the end.
 */
package app.ui.viewmodel

import android.content.Context
import android.util.Log
import app.base.AppPreferences
import app.base.Event
import app.dialog.DialogEvent
import app.network.query.CheckUserStatus
import app.network.query.SignInAction
import app.network.query.UserFetcher
import com.amplifyframework.datastore.generated.model.User
import e.a.a.signup.validation.CheckUsernameState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SignInUsernameCoroutine(
    private val viewModel: UsernameViewModel,
    private val appContext: Context
) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new SignInUsernameCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(viewModel: UsernameViewModel, appContext: Context, completion: Continuation<*>?) : this(viewModel, appContext)

    override suspend fun invoke(scope: CoroutineScope) = scope.signIn()


    private suspend fun CoroutineScope.signIn() {
        // If either field is null, the method returns before loading is shown, so no spinner is
        // left running.
        val name = viewModel.username.value ?: return
        val passwd = viewModel.password.value ?: return


        withContext(Dispatchers.Main) {
            viewModel.stateData.setValue(Event(CheckUsernameState.Loading.INSTANCE))
            viewModel.loadingViewModel.setLoading(true)
        }

        // A failing status check is turned into null, so sign-in still goes ahead instead of
        // aborting.
        val checkUserStatusResponse = runCatching {
            withContext(Dispatchers.IO) {
                CheckUserStatus(appContext, name)
            }
        }.getOrNull()

        Log.d(viewModel.tag, "signIn: checkUserStatusResponse: $checkUserStatusResponse")

        // The flow stops here only for a non-null response with an unverified email and a
        // non-empty username; an empty username goes on to sign-in.
        if (checkUserStatusResponse != null && !checkUserStatusResponse.isEmailVerified) {
            if (!checkUserStatusResponse.username.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    viewModel.loadingViewModel.setLoading(false)
                    viewModel.resultData.value =
                        Event(
                            DialogEvent.Confirm(
                                name,
                                checkUserStatusResponse.username
                            )
                        )
                }
                // This return is outside the try, so the finally block does not run; loading was
                // already cleared just above.
                return
            }
        }

        try {
            val b = flow<Boolean> {
                // Comparing with true turns a null result into false.
                emit(SignInAction(name, passwd) == true)
            }.flowOn(Dispatchers.IO).first()

            // A rejected sign-in changes only stateData; resultData is left as it was.
            if (b == false) {
                withContext(Dispatchers.Main) {
                    viewModel.stateData.value =
                        Event(CheckUsernameState.CheckUsernameError(0, 1))
                }
            } else {
                val user: User? = withContext(Dispatchers.IO) { UserFetcher() }
                if (user == null) {
                    withContext(Dispatchers.Main) {
                        viewModel.loadingViewModel.setLoading(false)
                        viewModel.resultData.value = Event(DialogEvent.Send(name))
                    }
                } else {
                    // The user id is written before Cancel is posted.
                    AppPreferences.setUserId(viewModel.mContext, user.id)
                    Log.e(viewModel.tag, "会员userid==" + AppPreferences.getUserId(
                            viewModel.mContext
                        ))

                    withContext(Dispatchers.Main) {
                        viewModel.resultData.value = Event(DialogEvent.Cancel.instance)
                    }
                }
            }


        } catch (e: Exception) {
            // Any exception thrown in the try block ends up here, including ones from SignInAction
            // and UserFetcher.
            Log.d(viewModel.tag, "signIn: e $e")
            withContext(Dispatchers.Main) {
                viewModel.stateData.value =
                    Event(CheckUsernameState.CheckUsernameError(0, 1))
            }
        } finally {
            // This runs after success, rejection and exceptions, but not after the early returns
            // above the try.
            withContext(Dispatchers.Main) {
                viewModel.loadingViewModel.setLoading(false)
            }
        }
    }

}
