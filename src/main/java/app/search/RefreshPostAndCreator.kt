/*
 * Rebuilds the view model's item list: each food-record entry gets a fresh blocked-user flag, and
 * the entry whose record id matches is re-queried to decide whether it stays. The class runs the
 * same refresh as a coroutine block that takes a scope.
 */
package app.search

import android.util.Log
import app.blocked.BlockedUserLogic
import app.food.post.FoodRecordEntity
import app.food.post.copy
import app.network.query.ModelQueryFoodRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshPostAndCreator(
    userId: String?,
    viewModel: SearchViewModel,
) {
    if (userId == null) {
        return
    }
    val myList = viewModel.items.value?.toMutableList()
    val signInUserId = viewModel.fetchCurrentUser()
    // A loaded list and a signed-in user are both required; the user id is only null-checked.
    if (myList == null || signInUserId == null) {
        viewModel.showError()
        return
    }
    viewModel.items.value = myList.map {
        if (it is FoodRecordEntity) {
            // The blocked list is fetched once per food entry; a failed fetch counts as not
            // blocked.
            val isUserBlocked =
                runCatching { BlockedUserLogic.getBlockedUserList().contains(it.record.user.id) }
                    .getOrElse { false }
            // The fetched record only decides whether the entry stays; the entry keeps its own record.
            if (it.record.id == userId) {
                runCatching {
                    withContext(Dispatchers.IO) {
                        ModelQueryFoodRecord(userId)
                    }
                }.onFailure { error ->
                    Log.e(
                        viewModel.tag,
                        "refreshUserId: $error"
                    )
                    // Because map is inline, this return exits the whole function before the
                    // mapped list is assigned, so items stays null.
                    viewModel.items.value = null
                    viewModel.loading.value = true
                    return
                }.getOrNull() ?: return@map null
            }
            // A matching entry whose query gave null has already become a null element; every
            // other food entry keeps its record.
            it.copy(
                isUserBlocked = isUserBlocked,
                record = it.record
            )
        } else {
            it
        }
    }.toList()
}

/** The same refresh as Java launches it: new RefreshPostAndCreator(postId, viewModel, null) through CoroutineUtils.launch. */
class RefreshPostAndCreator(
    private val userId: String?,
    private val viewModel: SearchViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = RefreshPostAndCreator(userId, viewModel)
}
