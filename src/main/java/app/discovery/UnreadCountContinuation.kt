/*
 * Sets scrollPosition to the pair (1, unreadCount) on the main dispatcher.
 */
package app.discovery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiscoveryViewModel.setUnreadCountFromSharePref(unreadCount: Int) {
    withContext(Dispatchers.Main) {
        scrollPosition.value = Pair(1, unreadCount)
    }
}
