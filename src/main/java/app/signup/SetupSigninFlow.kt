/*
 * Stores the email and uuid on the shared SignUpViewModel, then calls ResendOtpAction on the IO
 * dispatcher with that username. On success it sets isResendEnabled, the flag ValidateOtp later
 * reads; a failure is only logged.
 */
package app.signup

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.query.ResendOtpAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetupSigninFlow(
    private val viewModel: SignUpViewModel,
    private val email: String,
    private val uuid: String
) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new SetupSigninFlow(viewModel, email, uuid, null)
    constructor(viewModel: SignUpViewModel, email: String, uuid: String, continuation: Continuation<*>?) : this(viewModel, email, uuid)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        viewModel.email.value = email
       viewModel.username = uuid

        viewModel.run {
            try {
                withContext(Dispatchers.IO) {
                    ResendOtpAction(viewModel.username)
                }
                // Flips only when the flag is false, so a repeated success leaves it true.
                isResendEnabled.compareAndSet(false, true)
            } catch (e: Exception) {
                Log.e(tag, "setUuid: e: $e")
            }
        }

    }
}
