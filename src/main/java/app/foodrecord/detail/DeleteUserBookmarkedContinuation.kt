/*
 * Deletes the current user's bookmark on a record on the IO dispatcher and sets isBookmarkDeleted
 * to whether the mutation returned a deleted item, with loading turned on around the work.
 */
package app.foodrecord.detail

import app.network.query.DeleteUserBookmarkedMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserBookmarkedContinuation(
    val viewModel: RecordDetailsViewModel,
    val recordId: String,
) {
    suspend operator fun invoke() {
        viewModel.loadingViewModel.setLoading(true)
        val amplifyUser = viewModel.getUserOrNull()
        val userId = amplifyUser!!.id
        val bookMarkedDeleteCallback =
            withContext(Dispatchers.IO) {
                DeleteUserBookmarkedMutation(recordId, userId)
            }
        // True only when the response carries deleteUserBookMarked.
        viewModel.isBookmarkDeleted.value = bookMarkedDeleteCallback!!.deleteUserBookMarked != null
        viewModel.loadingViewModel.setLoading(false)
    }
}
