/*
 * Resends the OTP for the view model's username as a coroutine body. The network call runs on
 * Dispatchers.IO, and the loading flag is set for the duration.
 */
package app.signup

import app.base.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.query.ResendOtpAction
import e.a.a.signup.validation.AliasValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResendCoroutine(private val viewModel: SignUpViewModel) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new ResendCoroutine(viewModel, null)
    constructor(viewModel: SignUpViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(){
        viewModel.loadingViewModel.setLoading(true)
        try {
            val username = viewModel.username
            withContext(Dispatchers.IO) { ResendOtpAction(username) }
            // Reached only if the resend did not throw, so the countdown starts only after a
            // successful request.
            viewModel.countDownTimer.start()
        } catch (e: Exception) {
            // Failures are reported as an alias message built from the cause's message, which is
            // empty when the exception has no cause.
            val message = e.cause?.message.orEmpty()
            viewModel.resendResult.value = Event(AliasValidationResult.AliasMessage(message))

        } finally {
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
