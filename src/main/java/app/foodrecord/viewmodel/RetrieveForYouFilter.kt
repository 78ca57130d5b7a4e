/*
 * Builds an "or" filter of userID-equals clauses, one per userID in the following list (none if it
 * is null); returns null after resetting state when no user loads.
 */
package app.foodrecord.viewmodel

import app.follow.FollowLogic

class RetrieveForYouFilter(private val viewModel: FoodRecordViewModel) {
    suspend operator fun invoke(): Map<String, Any>? {
        val user = viewModel.loadUser() ?: run {
            viewModel.resetState()
            return null
        }
        val userIDList = FollowLogic.getFollowingList(null)?.items?.map { it.userID } ?: emptyList<String>()
        val filter = mapOf("or" to userIDList.map { mapOf("userID" to mapOf("eq" to it)) })
        return filter
    }
}
