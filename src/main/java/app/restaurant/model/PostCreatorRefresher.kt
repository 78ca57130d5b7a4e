/*
 * Rebuilds the view model's replies from a snapshot of the current list. It re-fetches only the
 * FoodRecordEntity whose record id equals the given id and recomputes each entity's blocked flag.
 * Items of other types pass through unchanged. A missing list or user, or a throwing fetch, clears
 * replies and sets isReporting instead.
 */
@file:JvmName("PostCreatorRefresher")

package app.restaurant.model

import app.blocked.BlockedUserLogic
import app.food.post.FoodRecordEntity
import app.food.post.copy
import app.network.query.FoodRecordQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostCreatorRefresher(
    refreshUserId: String?,
    viewModel: RestaurantDetailsViewModel
) {
    // A null id leaves replies untouched.
    if (refreshUserId == null) return

    val currentList = viewModel.replies.value?.toList()

    val loggedInUser = viewModel.loadCurrentUser()

    if (currentList == null || loggedInUser == null) {
        viewModel.replies.value = null
        viewModel.isReporting.value = true
        return
    }

    viewModel.replies.value = currentList.map { item ->
        if (item is FoodRecordEntity) {
            // A failure reading the blocked list counts as not blocked rather than aborting the
            // refresh.
            val isBlocked = try {
                BlockedUserLogic.getBlockedUserList().contains(item.record.user.id)
            } catch (t: Throwable) {
                false
            }

            // Only the matching post is re-fetched; a missing record drops the entry
            val updatedRecord =
                if (item.record.id == refreshUserId) {
                    try {
                        withContext(Dispatchers.IO) {
                            FoodRecordQuery(refreshUserId)
                        }
                    } catch (t: Throwable) {
                        viewModel.replies.value = null
                        viewModel.isReporting.value = true
                        // Returns from the whole function, so replies stays null instead of
                        // receiving the mapped list.
                        return
                    }
                } else {
                    item.record
                }

            // A null fetch result maps the item to null, which filterNotNull then removes.
            updatedRecord?.let {
                item.copy(
                    record = item.record,
                    isBlocked = isBlocked
                )
            }
        } else {
            item
        }
    }.filterNotNull()
}
