/*
 * Deletes one notice for the current user. If `fetchCurrentUser` yields null it returns without a
 * request; otherwise it runs `DeleteUserNoticeRequest` on IO and publishes the result to
 * `statusState`.
 */
package app.ui.viewmodel

import app.network.query.DeleteUserNoticeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserNoticeCoroutine(
    private val viewModel: NoticeViewModel,
    private val noticeId: String
) {
    suspend operator fun invoke() {
        if (viewModel.fetchCurrentUser() == null) {
            return
        }
        // `fetchCurrentUser` is called a second time, and the `!!` relies on it still returning a
        // user.
        val userId = viewModel.fetchCurrentUser()!!.id
        viewModel.statusState.value = withContext(Dispatchers.IO) {
            DeleteUserNoticeRequest(
                userId,
                noticeId
            )
        }
    }
}
