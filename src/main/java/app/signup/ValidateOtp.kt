/*
 * Confirms a sign-up code for the username stored on SignUpViewModel and posts the outcome to the
 * view model's event fields. ConfirmSignUp runs on the IO dispatcher. After a success, the
 * isResendEnabled flag set by SetupSigninFlow decides between a Conflict event and a sign-in with
 * the stored email and password. Errors from the confirmation become AliasValidationResult events.
 */
package app.signup

import com.amplifyframework.auth.AuthException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.Event
import app.network.query.ConfirmSignUp
import app.network.query.SignInAction
import e.a.a.signup.validation.AliasValidationResult
import e.a.a.signup.validation.SignUpErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ValidateOtp(private val viewModel: SignUpViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new ValidateOtp(viewModel, code, null)
    constructor(viewModel: SignUpViewModel, code: String, continuation: Continuation<*>?) : this(viewModel, code)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Loading is turned off in the finally block, so it clears on success, on handled errors
        // and on cancellation.
        viewModel.loadingViewModel.setLoading(true)
        try {

            viewModel.run {
                try {
                    val isSuccess = withContext(Dispatchers.IO) {
                        ConfirmSignUp(username, code)
                    }
                    if (isSuccess) {
                        // Clears the flag as it reads it, so only the first confirmation after a
                        // resend posts Conflict; a false result from ConfirmSignUp posts nothing.
                        if (isResendEnabled.compareAndSet(true, false)) {
                            otpSignUpError.value = Event(SignUpErrorState.Conflict.INSTANCE)
                        } else {
                            val email = email.value ?: ""
                            val password = password.value ?: ""
                            val result = runCatching {
                                // A one-value flow that runs on the IO dispatcher, and first takes
                                // that value. runCatching turns a failed sign-in into a null
                                // result instead of letting it reach the catch below.
                                flow {
                                    emit(SignInAction(email, password))
                                }.flowOn(Dispatchers.IO).first()
                            }
                            // A true sign-in posts Unauthorized; false or a failure posts
                            // ErrorMessage with empty text.
                            otpSignUpError.value = if (result.getOrNull() == true) {
                                Event(SignUpErrorState.Unauthorized.INSTANCE)
                            } else Event(SignUpErrorState.ErrorMessage(""))
                        }
                    }
                } catch (error: Exception) {
                    // A code mismatch and any unlisted error both post OtpError; only alias or
                    // username conflicts post AliasAlreadyExists.
                    aliasValidation.value = when (error) {
                        is AuthException.CodeMismatchException -> {
                            Event(AliasValidationResult.OtpError())
                        }
                        is AuthException.AliasExistsException, is AuthException.UsernameExistsException -> {
                            Event(AliasValidationResult.AliasAlreadyExists())
                        }
                        else -> Event(AliasValidationResult.OtpError())
                    }
                }
            }
        }  finally {
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
