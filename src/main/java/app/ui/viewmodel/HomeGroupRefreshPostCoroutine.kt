/*
 * Refreshes the search results for userId. Each FoodRecordEntity is rebuilt with a blocked flag,
 * and the entry whose record id equals userId is re-queried on the IO dispatcher and dropped if
 * the query yields null. Other items pass through unchanged and order is kept. A null userId does
 * nothing; a missing list or current user clears the results.
 */
package app.ui.viewmodel

import app.blocked.BlockedUserLogic
import app.food.post.FoodRecordEntity
import app.network.query.FoodRecordQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class HomeGroupRefreshPostCoroutine(private val userId: String?, private val viewModel: HomeGroupViewModel) : suspend (CoroutineScope) -> Unit {
    // Java launches this with new HomeGroupRefreshPostCoroutine(..., null) as a coroutine body (CoroutineUtils.launch).
    constructor(userId: String?, viewModel: HomeGroupViewModel, completion: Continuation<*>?) : this(userId, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (userId == null) return
        val currentList = viewModel.searchResults.value?.toList()
        val currentUser = viewModel.getUserOrNull()
        if (currentList == null || currentUser == null) {
            viewModel.clearResults()
            return
        }
        val updated = currentList.map { item ->
            when (item) {
                is FoodRecordEntity -> {
                    // A failing block-list lookup counts as not blocked.
                    val blocked = runCatching {
                        BlockedUserLogic.getBlockedUserList().contains(item.record.user.id)
                    }.getOrDefault(false)
                    // Example: with userId "r1", record "r1" is re-queried, while "r2" keeps its
                    // record and is always kept.
                    val isOwner = item.record.id == userId
                    val updatedRecord = if (isOwner) {
                        runCatching {
                            withContext(Dispatchers.IO) { FoodRecordQuery(userId) }
                        }.getOrElse {
                            viewModel.searchResults.value = null
                            viewModel.isLoading.value = true
                            // Since map is inline, this returns from invoke itself, so after a
                            // failed query the rebuilt list is never written.
                            return
                        }
                    } else {
                        item.record
                    }
                    // the refreshed record only decides whether the post is kept
                    if (updatedRecord != null) FoodRecordEntity(
                        item.postId,
                        blocked,
                        item.record
                    ) else null
                }

                else -> item
            }
        }
        viewModel.searchResults.value = updated.filterNotNull()
    }
}
