/*
 * Confirms a password reset by sending the OTP code and the new password on the IO dispatcher,
 * then reports the outcome through the view model. On success it clears passwordValidation and
 * marks resetResult as Done. An AuthException is mapped by its cause to a PasswordState. The
 * loading flag is set before the call and cleared in finally on every path.
 */
package app.password.reset

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.Event
import app.network.query.confirmResetPasswordOtp
import app.password.reset.result.PasswordState
import app.password.reset.result.ScreenState
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amplifyframework.auth.AuthException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body holding the code and password for one confirm attempt. The secondary constructor
 * drops its continuation argument.
 */
class ValidatePasswordCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val password: String,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new ValidatePasswordCoroutine(viewModel, password, code, null)
    constructor(viewModel: ResetPasswordViewModel, password: String, code: String, continuation: Continuation<*>?) : this(viewModel, password, code)

    override suspend fun invoke(scope: CoroutineScope) = validatePassword()

    suspend fun validatePassword(){
        try {
            viewModel.loadingViewModel.setLoading(true)
            val confirmPasswordResult =  withContext(Dispatchers.IO){
                 confirmResetPasswordOtp(
                    code,
                    password
                )
            }
            if (confirmPasswordResult){
                viewModel.passwordValidation.value = Event(PasswordState.Empty.INSTANCE)
                viewModel.resetResult.value = Event(ScreenState.Done.INSTANCE)
            }

        } catch (e: AuthException) {
            Log.e(viewModel.tag, "validatePassword: AuthException: $e")
            // For example, a CodeMismatchException cause yields OtpError. Any cause other than the
            // three listed falls back to InvalidFormat, the same state as
            // InvalidPasswordException.
            val errorMessage = when (e.cause) {
                is LimitExceededException ->   PasswordState.LimitExceeded()
                is CodeMismatchException ->   PasswordState.OtpError()
                is InvalidPasswordException ->   PasswordState.InvalidFormat()
                else -> PasswordState.InvalidFormat()
            }
            viewModel.passwordValidation.value = Event(errorMessage)
        }finally {
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
