/*
 * Handles a permission event by checking every permission in PermissionFragment.permissions. If
 * all are granted it calls onPermissionsGranted; otherwise it requests the whole list again.
 */
package app.chat.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.Event

class PermissionObserver3(private val fragment: PermissionFragment, private val context: Context) : Observer<Event<Map<String, Boolean>>> {

    override fun onChanged(event: Event<Map<String, Boolean>>) {
        val permissions = PermissionFragment.permissions
        // all() returns true on an empty list, so having no permissions counts as granted.
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            fragment.onPermissionsGranted()
        } else {
            fragment.permissionLauncher.launch(permissions.toTypedArray());
        }
    }


}
