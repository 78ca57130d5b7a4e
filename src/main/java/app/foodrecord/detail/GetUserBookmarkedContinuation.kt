/*
 * Sets isBookmarked to whether GetUserBookMarkedCoroutine, run on IO for this record and the
 * current user, returns a bookmark; with no user it returns without change.
 */
package app.foodrecord.detail

import app.network.query.GetUserBookMarkedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserBookmarkedContinuation(val viewModel: RecordDetailsViewModel, val recordId: String) {

    suspend operator fun invoke() {
        //first user is null then stop
        val userId = (viewModel.getUserOrNull() ?: return).id
        val bookMarkedCallback = withContext(Dispatchers.IO) {
            GetUserBookMarkedCoroutine(
                recordId,
                userId!!
            )
        }
        // An absent bookmark gives false, not null.
        viewModel.isBookmarked.value = (bookMarkedCallback!!.getUserBookMarked != null)
    }
}
