package com.seltanex.app.startup

/** What the splash screen asks its view model to do. */
sealed class SplashAction {
    /** Try again from the data fetch (retry after an error, or "later" on a soft update). */
    object Reload : SplashAction()
}
