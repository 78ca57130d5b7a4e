/*
 * Stores the current user in user and sets followed true only when chatCreatorId equals that
 * user's id, and false when there is no user.
 */
package app.ui.viewmodel

class FetchUserContinuation(private val viewModel: ChatGroupViewModel) {
    suspend operator fun invoke() {
        viewModel.user.value = viewModel.getUserOrNull()
        viewModel.getUserOrNull().let {
            if (it == null)
                viewModel.followed.value = false
            else
                viewModel.followed.value = viewModel.chatCreatorId.value == viewModel.getUserOrNull()!!.id
        }
    }
}
