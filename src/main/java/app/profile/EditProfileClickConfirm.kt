/*
 * Validates the edit-profile form and then saves it remotely in a fixed order: it uploads an
 * optionally picked picture, saves the user record through EditUser, and then updates the
 * preferred username. Each outcome is posted to the view model's LiveData, as a ProfileUiState
 * event for validation or server errors, or as a Back navigation command on success. Validation
 * finishes before any network call is made, and the finally block clears the loading flag on every
 * exit from the try block.
 */
package app.profile

import app.base.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.prefixPlus
import app.network.query.EditUser
import app.network.query.UpdatePreferredUsernameTask
import app.network.query.UploadMediaFileTask
import e.a.a.signup.validation.UpdatePreferredUsernameResponse
import app.profile.navigation.NavigationCommand
import java.util.regex.Pattern

internal suspend fun EditProfileViewModel.clickConfirm() {

    shouldFinish.postValue(false)
    navigationEvents.postValue(Event(ProfileUiState.IdleState.instance))
    // Without a signed-in user nothing is validated or sent, and notifyFinished is the only
    // reaction.
    val signedInUser = loadCurrentUser() ?: return notifyFinished()

    val message = bio.value
    val phone = phoneNumber.value
    val username = userName.value
    // A missing user or email falls back to a placeholder address, so only an empty-string email
    // fails the required check below.
    val mail = currentUser.value?.email ?: "user@mail.example"
    val sub = currentUser.value?.id

    // check required fields
    if (message.isNullOrEmpty() || username.isNullOrEmpty() || mail.isNullOrEmpty() || sub.isNullOrEmpty()) {
        return navigationEvents.postValue(Event(ProfileUiState.RequiredFieldsState()))
    }

    // check phone input
    if (!phone.isNullOrEmpty()) {
        // A non-empty phone must be exactly 11 digits, such as 12345678901, so a leading + or
        // spaces fail. An empty phone skips this check.
        val p = Pattern.compile("^\\d{11}\$")
        val m = p.matcher(phone)
        if (!m.matches()) return navigationEvents.postValue(Event(ProfileUiState.PhoneInvalidState()))
    }


    //check username
    val usernamePattern = "^[a-zA-Z0-9]([._-](?![._-])|[a-zA-Z0-9]){3,18}[a-zA-Z0-9]\$"
    if (!Pattern.compile(usernamePattern).matcher(username).matches())
        return navigationEvents.postValue(Event(ProfileUiState.UsernameInvalidState()))

    try {
        loadingHelper.setLoading(true)

        //upload profileImage
        var profilePicUrl: String?

        val filePath = statusMessage.value

        if (filePath.isNullOrEmpty()) {
            profilePicUrl = ""
        } else {
            // A failed upload yields null, and the check below then falls back to the current
            // profileImage value.
            profilePicUrl = runCatching {
                UploadMediaFileTask(filePath, "profile", "")
            }.getOrNull()
        }

        if (profilePicUrl.isNullOrEmpty()) {
            profilePicUrl = profileImage.value
        }

        // without a picked file no image url is sent
        val imageUrl = if (filePath == null) "" else profilePicUrl

        val formattedPhone = phone?.prefixPlus() ?: ""

        // update the user record
        val updated = EditUser(
            signedInUser.userSub,
            message,
            username,
            sub,
            formattedPhone,
            imageUrl.orEmpty()
        )
        // A false result stops before the username update, and the finally block still clears
        // loading.
        if (!updated) {
            notifyFinished()
            return
        }

        loadingHelper.setLoading(true)

        //update userNickName in index table
        val response = runCatching {
            // An exception, or a result that is not an UpdatePreferredUsernameResponse, becomes
            // null and is reported as UsernameUpdateErrorState.
            UpdatePreferredUsernameTask(signedInUser.userSub, username)
        }.getOrNull() as? UpdatePreferredUsernameResponse

        loadingHelper.setLoading(false)

        if (response?.success == true) {
            navigationCommand.postValue(Event(NavigationCommand.Back))
        } else {
            navigationEvents.postValue(Event(ProfileUiState.UsernameUpdateErrorState()))
        }

    } catch (error: Exception) {
        // Shows the message of the exception's cause rather than its own, falling back to "api
        // error".
        navigationEvents.postValue(Event(ProfileUiState.MessageState(error.cause?.message ?: "api error")))
    } finally {
        loadingHelper.setLoading(false)
    }

}

/**
 * The coroutine body the confirm button launches from Java: runs clickConfirm.
 */
class ConfirmProfileCoroutine(
    private val viewModel: EditProfileViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clickConfirm()
}
