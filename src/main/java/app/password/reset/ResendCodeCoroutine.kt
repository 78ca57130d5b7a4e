/*
 * Requests another password-reset email for the entered address and starts the resend timer when
 * the request returns true. Auth failures become PasswordState events: a LimitExceededException
 * cause gives LimitExceeded, and any other cause gives a Message with that cause's text.
 */
package app.password.reset

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.Event
import app.network.query.ResetPasswordEmailAction
import app.password.reset.result.PasswordState
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amplifyframework.auth.AuthException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ResetPasswordViewModel.resend() {
  appScope.launch {
    try {
      loadingViewModel.setLoading(true)

      val result = withContext(Dispatchers.IO) {
        ResetPasswordEmailAction(email.value ?: "")
      }

      // A false result posts nothing and leaves the timer stopped.
      if (result)
        resendTimer.start()
    } catch (e: AuthException) {
      Log.e(TAG, "resend: AuthException: $e")

      // Only the cause is checked. If the cause is null or has no message, the Message event
      // carries an empty string.
      if (e.cause is LimitExceededException)
        this@resend.passwordValidation.value = Event(PasswordState.LimitExceeded())
      else
        this@resend.passwordValidation.value = Event(PasswordState.Message(e.cause?.message ?: ""))
    } finally {
      loadingViewModel.setLoading(false)
    }
  }
}

/**
 * The coroutine body the resend button launches from Java: runs resend().
 */
class ResendCodeCoroutine(
    private val viewModel: ResetPasswordViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resend()
}
