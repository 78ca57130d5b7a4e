/*
 * Opens the media picker of ReleaseFragment when every permission in ReleaseFragment.permissions
 * is granted, or else launches the fragment's permissionRequest for that same list.
 */
package app.chat.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.Event

class ContactsPermissionObserver(
    private val fragment: app.chat.ui.ReleaseFragment,
    private val context: Context
) : Observer<Event<Boolean>> {
    override fun onChanged(event: Event<Boolean>) {
        // Only non-null content acts; a null result skips both the picker and the request.
        if (event.getContentIfNotHandled() != null) {
            if (app.chat.ui.ReleaseFragment.permissions.all {
                    ContextCompat.checkSelfPermission(
                        context, it
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
                fragment.openMediaPicker()
            } else {
                fragment.permissionRequest.launch(
                    app.chat.ui.ReleaseFragment.permissions.toTypedArray()
                )
            }
        }
    }
}
