/*
 * On every event, whatever its content, opens the group fragment's picker dialog if hasPermissions
 * accepts requiredPermissions, or else launches permissionLauncher for that list.
 */
package app.chat.ui

import androidx.lifecycle.Observer
import app.base.Event

class PermissionRequestObserver (private val owner: app.chat.ui.ChatGroupMessageFragment) : Observer<Event<*>> {
    override fun onChanged(o: Event<*>) {
        if (owner.hasPermissions(
                owner.activity!!.applicationContext,
                app.chat.ui.ChatGroupMessageFragment.requiredPermissions
            )
        ) {
            owner.showPickerDialog()
        } else {
            owner.permissionLauncher.launch(app.chat.ui.ChatGroupMessageFragment.requiredPermissions.toTypedArray())
        }
    }
}
