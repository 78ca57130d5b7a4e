/*
 * Suggests a username for the profile form. The candidate is the domain part of the current email
 * passed through sanitizeFileName, or RandomStrings.randomString(10) when there is no email.
 * CheckEmailExist decides whether that candidate is taken, and if it is, RandomUsernameFinder
 * supplies a replacement. The chosen name is then posted to generatedUsername.
 */
package app.profile

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.RandomStrings
import app.base.sanitizeFileName
import app.network.query.RandomUsernameFinder
import app.network.query.CheckEmailExist

internal suspend fun EditProfileViewModel.clickGenerate(context: Context) {

    val currentUserEmail = currentUser.value?.email?.substringAfter("@")?.sanitizeFileName()
        ?: RandomStrings.randomString(10)

    loadingHelper.setLoading(true)
    // an unknown result counts as taken
    val checkEmailExist = runCatching {
        CheckEmailExist(context, currentUserEmail)
    }.getOrNull() ?: true
    loadingHelper.setLoading(false)

    var result = currentUserEmail
    loadingHelper.setLoading(true)
    if (checkEmailExist) {
        result = RandomUsernameFinder(10, currentUserEmail, context)
    }
    generatedUsername.postValue(result)
    loadingHelper.setLoading(false)
}

/**
 * The coroutine body the generate button launches from Java: runs clickGenerate.
 */
class GenerateUsernameCoroutine(
    private val viewModel: EditProfileViewModel,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clickGenerate(context)
}
