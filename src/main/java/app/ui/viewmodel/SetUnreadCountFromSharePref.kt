package app.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Puts the stored unread count (AppPreferences.unreadCount, IntValueObserver) on the chat list's
 * first tab, as the food and notice screens put theirs on their tabs: countRange becomes
 * (0, count). Java launches it as new SetUnreadCountFromSharePref(viewModel, count, null).
 */
class SetUnreadCountFromSharePref(
    private val viewModel: HomeGroupViewModel,
    private val unreadCount: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countRange.value = Pair(0, unreadCount)
    }
}
