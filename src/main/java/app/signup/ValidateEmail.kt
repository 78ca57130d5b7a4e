/*
 * Checks the email held in SignUpViewModel and posts one EmailValidationResult event to
 * emailValidation. A badly formed address is rejected at once without a network call. Otherwise a
 * coroutine on viewModelScope calls CheckEmailExist on the IO dispatcher, shows loading through
 * loadingViewModel around the call, and maps the outcome to an event.
 */
package app.signup

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.base.isValidEmail
import app.network.query.CheckEmailExist
import e.a.a.signup.validation.EmailValidationResult
import e.a.a.signup.validation.SignUpErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValidateEmail(private val viewModel: SignUpViewModel, private val context:Context) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new ValidateEmail(viewModel, context, null)
    constructor(viewModel: SignUpViewModel, context: Context, continuation: Continuation<*>?) : this(viewModel, context)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * This does not suspend: the network check runs in a launched coroutine, so this returns
     * before that result is posted.
     */
    operator fun invoke() {
        val email = viewModel.email.value ?: ""

        if (email.isValidEmail().not()) {
            viewModel.emailValidation.value = Event(EmailValidationResult.EmailInvalidFormat())
        } else {
            viewModel.viewModelScope.launch {
                viewModel.loadingViewModel.setLoading(true)
                val result = runCatching {
                    withContext(Dispatchers.IO) {
                        CheckEmailExist(context,email)
                    }
                }
                viewModel.loadingViewModel.setLoading(false)
                if (result.isSuccess) {
                    val isAvailable = result.getOrNull()

                    // A true result posts EmailAlreadyExists; false or null posts EmailValid
                    // together with an Offline event on emailSignUpError.
                    if (isAvailable == true) {
                        viewModel.emailValidation.value =
                            Event(EmailValidationResult.EmailAlreadyExists())
                    } else {
                        viewModel.emailValidation.value = Event(EmailValidationResult.EmailValid.INSTANCE)
                        viewModel.emailSignUpError.value = Event(SignUpErrorState.Offline.INSTANCE)
                    }
                } else {
                    // Uses the message of the exception's cause, or empty text when there is no
                    // cause or no message.
                    val error = (result.exceptionOrNull()?.cause?.message ?: "")
                    viewModel.emailValidation.value = Event(EmailValidationResult.EmailMessage(error))
                }
            }
        }

    }

}
