package app.profile.navigation

import app.base2.Destination

/**
 * Where the edit-profile screen goes after a save: Back is the Destination the screen's observer
 * answers by returning to the profile.
 */
object NavigationCommand {
    @JvmField
    val Back: Destination = Destination.Empty.INSTANCE
}
