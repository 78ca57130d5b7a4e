package app.signup

import android.util.Log
import app.network.query.ResendOtpAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetupSigninFlow(
    private val viewModel: SignUpViewModel,
    private val email: String,
    private val uuid: String
) {

    suspend operator fun invoke() {
        viewModel.email.value = email
       viewModel.username = uuid

        viewModel.run {
            try {
                // Runs after username is assigned because the resend reads it. If it throws, the
                // flag is left as it was and the error is only logged.
                withContext(Dispatchers.IO) {
                    ResendOtpAction(viewModel.username)
                }
                isResendEnabled.compareAndSet(false, true)
            } catch (e: Exception) {
                Log.e(tag, "setUuid: e: $e")
            }
        }

    }
}
