/*
 * Loads the current user through fetchCurrentUser and stores it in userLiveData.
 */
package app.ui.viewmodel

class ChatRetrievePostCoroutine(
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        viewModel.userLiveData.value = viewModel.fetchCurrentUser()
    }
}
