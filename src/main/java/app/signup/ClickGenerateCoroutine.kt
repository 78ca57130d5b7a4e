/*
 * Suggests a sign-up username from the part of the email before "@", passed through
 * sanitizeFileName, or from a 10-character random string when there is no email. The candidate is
 * checked with CheckEmailExist on the IO dispatcher. If the name is reported taken,
 * RandomUsernameFinder supplies a replacement. The loading flag is raised around each network
 * step, and the chosen name is posted to generatedUsername. GenerateUsernameCoroutine wraps the
 * same call as a suspend lambda for Java callers.
 */
package app.signup

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import app.base.RandomStrings
import app.base.sanitizeFileName
import app.network.query.CheckEmailExist
import app.network.query.RandomUsernameFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun clickGenerate(
    viewModel: SignUpViewModel,
    context: Context
) {

    var username = viewModel.email.value?.substringBefore("@") ?.sanitizeFileName()
        ?: RandomStrings.randomString(10) // when email is null
    viewModel.loadingViewModel.setLoading(true)

    // Any exception thrown by the check on the IO thread becomes null here instead of reaching the
    // caller.
    val isExist = runCatching {
        withContext(Dispatchers.IO) {
            CheckEmailExist(context, username)
        }
    }.getOrNull() // Use null to indicate failure

    val isExistValue  =   isExist ?: true // a failed check counts as taken
    viewModel.loadingViewModel.setLoading(false)

    viewModel.loadingViewModel.setLoading(true)
    val finalName = if (isExistValue ==true) {
        withContext(Dispatchers.IO) {
            RandomUsernameFinder(10, username, context)
        }
    } else username

    viewModel.viewModelScope.launch {
        viewModel.generatedUsername.value = finalName
    }
    viewModel.loadingViewModel.setLoading(false)
}

/**
 * The coroutine body the generate button launches from Java: runs clickGenerate.
 */
class GenerateUsernameCoroutine(
    private val viewModel: SignUpViewModel,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clickGenerate(viewModel, context)
}
