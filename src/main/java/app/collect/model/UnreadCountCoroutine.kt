package app.collect.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The stored unread count (AppPreferences.unreadCount) as the bookmark screen's tab badge: tab 1
 * with the count, in positionRange, as the discovery screen's setUnreadCountFromSharePref does.
 * Java launches it as new UnreadCountCoroutine(viewModel, count, null) through CoroutineUtils.launch.
 */
class UnreadCountCoroutine(
    private val viewModel: BookMarkModel,
    private val unreadCount: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            viewModel.positionRange.value = Pair(1, unreadCount)
        }
    }
}
