/*
 * Selects a feed tab and refreshes it. Only tab 1 also clears the unread count, scrolls to
 * position (1, 0) and marks all push messages read.
 */
package app.discovery

import app.base.AppPreferences
import app.push.PushMessageLogic

suspend fun DiscoveryViewModel.clickTab(tabIndex: Int){
        tabs.value?.let {
            // Stops when getTabList() returns null or the entry is null, and nothing happens at
            // all when tabs has no value.
            it.getTabList()?.get(tabIndex) ?: return
            selectedTab.value = tabIndex
            when (tabIndex) {
                0 -> {
                    refresh()
                }

                1 -> {
                    refresh()
                    AppPreferences.setUnreadCount(getApplication(), -1)
                    scrollPosition.value = Pair(1, 0)
                    PushMessageLogic.readAllMessage()
                }

                2 -> {
                    refresh()
                }
            }
        }
    }
