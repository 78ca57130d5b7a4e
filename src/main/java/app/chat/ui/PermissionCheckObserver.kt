/*
 * On each event, checks every entry of PermissionFragment.PERMISSIONS against the given context.
 * If all are granted it calls onPermissionsGranted; otherwise it launches the fragment's
 * permission launcher with the full list, including any already granted.
 */
package app.chat.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.Event

 class PermissionCheckObserver(
  private val owner: PermissionFragment, private val context: Context
) : Observer<Event<Any>> {
  override fun onChanged(event: Event<Any>) {
    val hasAllPermissions = PermissionFragment.PERMISSIONS.all {
      ContextCompat.checkSelfPermission(
        context, it
      ) == PackageManager.PERMISSION_GRANTED
    }
    if (hasAllPermissions) {
      owner.onPermissionsGranted()
    } else {
      owner.permissionLauncher.launch(PermissionFragment.PERMISSIONS.toTypedArray())
    }

  }

}
