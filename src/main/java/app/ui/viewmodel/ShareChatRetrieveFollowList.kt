package app.ui.viewmodel

import app.search.model.FollowModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The share sheet's "following" tab (tab 1): the users the current user follows, as FollowModel
 * cards in displayItems. ShareChatRetrieveList launches it with
 * new ShareChatRetrieveFollowList(viewModel, null).
 */
class ShareChatRetrieveFollowList(
    private val viewModel: ShareChatViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.getCurrentUser() ?: return
        viewModel.loading.value = true
        // A relation shows whichever side is not the current user; incomplete relations are left out.
        viewModel.displayItems.value = user.following.mapNotNull { rel ->
            val from = rel.from
            val to = rel.to
            if (from == null || to == null) null
            else if (from.id == user.id) FollowModel(user.id, to, true)
            else FollowModel(user.id, from, true)
        }
        viewModel.loading.value = false
    }
}
