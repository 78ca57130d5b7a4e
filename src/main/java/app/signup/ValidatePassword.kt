/*
 * Registers the stored username, email and password through SignUpTask once the password passes a
 * length check, and reports the outcome on SignUpViewModel. The call runs on the IO dispatcher
 * with loading shown, and loading is cleared in the finally block. Thrown auth errors are mapped
 * to PasswordValidationResult events.
 */
package app.signup

import com.amplifyframework.auth.AuthException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.Event
import app.network.query.SignUpTask
import e.a.a.signup.validation.PasswordValidationResult
import e.a.a.signup.validation.SignUpErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidatePassword(private val viewModel: SignUpViewModel) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new ValidatePassword(viewModel, null)
    constructor(viewModel: SignUpViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // With no email or no password it returns silently, posting nothing and leaving loading
        // untouched.
        val email = viewModel.email.value ?: return
        val password = viewModel.password.value ?: return

        // Eight characters is the minimum: a 7-character password posts PasswordError without a
        // network call.
        if (password.length < 8) {
            viewModel.passwordValidation.value = Event(PasswordValidationResult.PasswordError())
        } else {
            viewModel.loadingViewModel.setLoading(true)
            try {
                try {
                    val signUp = withContext(Dispatchers.IO) {
                        SignUpTask(viewModel.username, password, email)
                    }

                    // A true result posts Timeout on passwordSignUpError; false posts nothing.
                    if (signUp) {
                        viewModel.passwordSignUpError.value = Event(SignUpErrorState.Timeout.INSTANCE)
                    }
                } catch (error: Exception) {
                    viewModel.passwordValidation.value = when (error) {
                        is AuthException.UsernameExistsException -> {
                            Event(PasswordValidationResult.PasswordAliasAlreadyExists())
                        }
                        is AuthException.InvalidPasswordException -> {
                            Event(PasswordValidationResult.PasswordInvalidFormat())
                        }
                        else -> {
                            // Other errors are checked by their cause, so a wrapped
                            // LimitExceededException posts LimitExceeded and anything else falls
                            // back to PasswordInvalidFormat.
                            if (error.cause is AuthException.LimitExceededException) {
                                Event(PasswordValidationResult.LimitExceeded())
                            } else Event(PasswordValidationResult.PasswordInvalidFormat())
                        }
                    }
                }
            }  finally {
                viewModel.loadingViewModel.setLoading(false)
            }
        }
    }
}
