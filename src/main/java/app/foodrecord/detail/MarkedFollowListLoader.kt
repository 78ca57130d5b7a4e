/*
 * Fetches the current user's follow data for the keyword on the IO dispatcher, then sets the view
 * model's ready flag to true only when userFollow2 is non-null.
 */
package app.foodrecord.detail

import app.network.query.GetUserFollowCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MarkedFollowListLoader(
    private val viewModel: RecordDetailsViewModel,
    private val keyword: String,
) {
    suspend operator fun invoke() {
        // Without a current user, ready keeps its previous value.
        val currentUser = viewModel.getUserOrNull() ?: return

        val userId = currentUser.id
        val res = withContext(Dispatchers.IO) { GetUserFollowCoroutine(userId, keyword) }

        if (res!!.userFollow2 == null) {
            viewModel.ready.value = false
        } else {
            viewModel.ready.value = true
        }
    }
}
