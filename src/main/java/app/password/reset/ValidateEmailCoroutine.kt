/*
 * Runs the reset-password email flow as a coroutine body. First it checks on the IO dispatcher
 * whether the email exists, and only if it does, it asks for the reset email. Results reach the
 * view model as Event values in sendEmailState and verifyState. The loading flag is raised around
 * each of the two network steps and cleared after each.
 */
package app.password.reset

import android.content.Context
import kotlin.coroutines.Continuation
import android.util.Log
import app.base.Event
import app.network.query.checkEmailExist
import app.network.query.resetPasswordEmailAction
import app.password.reset.result.EmailState
import app.password.reset.result.ScreenState
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amplifyframework.auth.AuthException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Helper class for the reset password email validation work
class ValidateEmailCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new ValidateEmailCoroutine(viewModel, email, context, null)
    constructor(viewModel: ResetPasswordViewModel, email: String, context: Context, continuation: Continuation<*>?) : this(viewModel, email, context)

    override suspend fun invoke(scope: CoroutineScope) = validateEmail(scope)
    /**
     * Holds the outcome of step 1, and stays false when the check throws or returns null.
     */
    private var emailCheckResult: Boolean = false

    suspend fun validateEmail(scope: CoroutineScope) {
        viewModel.loadingViewModel.setLoading(true)

        // Step 1: Check if email exists using IO dispatcher; any failure counts as not found
        emailCheckResult = runCatching {
            withContext(Dispatchers.IO) {
                checkEmailExist(context, email)
            }
        }.getOrNull() ?: false
        // Loading is cleared before the branch, so the early NotFound return does not leave the
        // loading state on.
        viewModel.loadingViewModel.setLoading(false)

        if (!emailCheckResult) {
            // Email doesn't exist
            viewModel.sendEmailState.value = Event(EmailState.NotFound())
            return
        }

        try {
            // Loading is raised again for step 2, and the finally block clears it whether the send
            // succeeds, fails or throws an AuthException.
            viewModel.loadingViewModel.setLoading(true)

            // Step 2: Send reset password email using IO dispatcher
            val actionResult = withContext(Dispatchers.IO) {
                resetPasswordEmailAction(email)
            }

            // A true result clears the email state and sets the verify screen to Initial, while
            // false reports InvalidEmail.
            if (actionResult) {
                viewModel.sendEmailState.value = Event(EmailState.Empty.INSTANCE)
                viewModel.verifyState.value = Event(ScreenState.Initial.INSTANCE)
            } else {
                viewModel.sendEmailState.value = Event(EmailState.InvalidEmail())
            }

        } catch (e: AuthException) {
            Log.e(viewModel.tag, "validateEmail: AuthException: $e")
            // Only a Cognito LimitExceededException cause maps to a state, and other causes post
            // no new sendEmailState event.
            when (e.cause) {
                is LimitExceededException -> {
                    viewModel.sendEmailState.value = Event(EmailState.LimitExceeded())
                }

                else -> {
                    // Surface raw cause message for visibility
                    val msg = e.cause?.message.toString()
                }
            }
        } finally {
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
