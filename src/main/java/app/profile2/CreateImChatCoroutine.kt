/*
 * Opens a private chat between the signed-in user and the profile's user. It builds the two-member
 * list, shows loading, runs the CreateIMChatSuspend block on Dispatchers.IO, then stores the
 * non-null result in profileHeader and hides loading.
 */
package app.profile2

import app.network.query.CreateIMChatSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateImChatCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val currentUser = viewModel.getUserOrNull()
        val users = ArrayList<String>()
        users.add(currentUser!!.id)
        users.add(viewModel.pageUser.value!!.id)

        viewModel.loadingViewModel.setLoading(true)

        val request = CreateIMChatSuspend(
            users,
            1,
            "私聊",
            0,
            currentUser.id
        )

        // Switch to IO
        val response = withContext(Dispatchers.IO, request)!!

        viewModel.profileHeader.value = response
        viewModel.loadingViewModel.setLoading(false)
    }
}
