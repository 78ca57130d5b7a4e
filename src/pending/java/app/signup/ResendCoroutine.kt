package app.signup

import app.base.Event
import app.network.query.ResendOtpAction
import e.a.a.signup.validation.AliasValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResendCoroutine(private val viewModel: SignUpViewModel) {
    suspend operator fun invoke(){
        viewModel.loadingViewModel.setLoading(true)
        try {
            val username = viewModel.username
            withContext(Dispatchers.IO) { ResendOtpAction(username) }
            // The countdown starts only when the resend call returns without throwing; otherwise
            // the cause's message, or empty, is posted.
            viewModel.countDownTimer.start()
        } catch (e: Exception) {
            val message = e.cause?.message.orEmpty()
            viewModel.resendResult.value = Event(AliasValidationResult.AliasMessage(message))

        } finally {
            viewModel.loadingViewModel.setLoading(false)
        }
    }
}
