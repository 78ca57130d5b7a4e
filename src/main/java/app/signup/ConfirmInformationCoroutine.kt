/*
 * Runs the sign-up confirmation step as a coroutine body. It checks the username format, fetches
 * the auth user sub, creates the user record when no id is cached, then calls the
 * preferred-username update and posts the outcome. Results go to the view model's validationResult
 * or signUpErrorState as Event objects, and loadingViewModel is toggled around each network call.
 * Network calls run on Dispatchers.IO, and withContext returns to the launching dispatcher before
 * view model state is written.
 */
package app.signup

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.Event
import app.base.prefixPlus
import app.network.query.AuthRetrieveUserSub
import app.network.query.CreateUserTask
import app.network.query.UpdatePreferredUsernameTask
import e.a.a.signup.validation.SignUpErrorState
import e.a.a.signup.validation.UsernameValidationResult
import com.amplifyframework.api.ApiException
import com.amplifyframework.datastore.generated.model.User
import e.a.a.signup.validation.UpdatePreferredUsernameResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the suspend function type, so an instance can be passed wherever a coroutine block is
 * expected; it holds no state beyond the view model.
 */
class ConfirmInformationCoroutine(
    private val viewModel: SignUpViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new ConfirmInformationCoroutine(viewModel, null)
    constructor(viewModel: SignUpViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * The scope is unused; the work is delegated to the parameterless invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Posting UsernameValid first replaces any earlier error event before validation runs
        // again.
        viewModel.validationResult.value = Event(UsernameValidationResult.UsernameValid.INSTANCE)

        val phone = viewModel.phoneInput.value.orEmpty()

        val username = viewModel.usernameInput.value.orEmpty()

        // Needs 5 to 20 characters, starting and ending with a letter or digit; a dot, underscore
        // or hyphen may not be followed by another one, so "ab.cd" matches and "a..bc" fails.
        val valid = username.matches("^[a-zA-Z0-9]([._-](?![._-])|[a-zA-Z0-9]){3,18}[a-zA-Z0-9]$".toRegex())
        if (!valid) {
            viewModel.validationResult.value = Event(UsernameValidationResult.UsernameInvalidFormat())
            return
        }

        viewModel.loadingViewModel.setLoading(true)
        val usersub = withContext(Dispatchers.IO) { AuthRetrieveUserSub() }
        viewModel.loadingViewModel.setLoading(false)
        // A blank sub ends the flow before any user record is created.
        if (usersub.isEmpty()) {
            viewModel.validationResult.value = Event(UsernameValidationResult.UsernameMessage("usersub error"))
            return
        }

        viewModel.loadingViewModel.setLoading(true)
        try {
            val phoneNumber = phone.prefixPlus()
            // A previously saved id skips CreateUserTask, so a repeated confirm does not create a
            // second user.
            var userId = viewModel.userSubLiveData.value
            if (userId == null) {
                val displayName = viewModel.displayNameInput.value.toString()
                val preferredUsername = viewModel.usernameInput.value.toString()
                val email = viewModel.email.value.toString()
                val graphQL = withContext(Dispatchers.IO) {
                    CreateUserTask(phoneNumber, usersub, displayName, preferredUsername, email)
                }
                // A result that is not a User leaves userId null, which the check below reports as
                // "create user fail".
                userId = (graphQL as? User)?.id
            }

            // Saved even when null, so a later run tries creation again while no id has been
            // stored.
            viewModel.userSubLiveData.value = userId
            if(userId.isNullOrEmpty()){
                viewModel.validationResult.value = Event(UsernameValidationResult.UsernameMessage("create user fail"))
                return
            }

            viewModel.loadingViewModel.setLoading(true)
            // runCatching keeps failures of the sub lookup or the update out of the outer catch;
            // they are reported with the cause's message, which is empty when there is no cause.
            val resultResponse = kotlin.runCatching {
                val currentSub = withContext(Dispatchers.IO) { AuthRetrieveUserSub() }
                val emailCredentials = viewModel.email.value.toString()
                withContext(Dispatchers.IO) { 
                    UpdatePreferredUsernameTask(
                        username = emailCredentials,
                        preferredUsername = currentSub
                    )
                }
            }
            viewModel.loadingViewModel.setLoading(false)

            val exception = resultResponse.exceptionOrNull()
            if(exception != null){
                val message = exception.cause?.message.orEmpty()
                viewModel.validationResult.value = Event(UsernameValidationResult.UsernameMessage(message))
                return
            }

            // A result of any other type is handled like a failed response: with no message, the
            // generic UpdateUsernameError is posted.
            val updateUsernameResponse = resultResponse.getOrNull() as? UpdatePreferredUsernameResponse
            if (updateUsernameResponse != null && updateUsernameResponse.success == true) {
                viewModel.signUpErrorState.value = Event(SignUpErrorState.ServerError.INSTANCE)

            } else {
                val message = updateUsernameResponse?.result?.message
                if (message.isNullOrEmpty()) viewModel.validationResult.value = Event(UsernameValidationResult.UpdateUsernameError())
                else viewModel.validationResult.value = Event(UsernameValidationResult.UsernameMessage(message))
            }
        } catch (e: Exception) {
            // Both branches log the exception and report its cause's message, or "api error" when
            // there is no cause.
            if (e is ApiException) {
                Log.e(viewModel.tag, "错误catch信息=$e")
                val message = e.cause?.message ?: "api error"
                viewModel.validationResult.value = Event(UsernameValidationResult.UsernameMessage(message))
                return
            } else {
                val message = e.cause?.message ?: "api error"
                viewModel.validationResult.value = Event(UsernameValidationResult.UsernameMessage(message))
                Log.e(viewModel.tag, "错误catch信息=$e")
                return
            }
        } finally {
            // Also runs on each return inside try, so every exit clears the loading flag.
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
