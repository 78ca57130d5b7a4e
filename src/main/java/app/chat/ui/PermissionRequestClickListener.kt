/*
 * Handles a click by checking ChatCreateGroupFragment.PERMISSIONS. If they are all held, it shows
 * the image source dialog. Otherwise it calls requestPermissions with code 60000 and checks again.
 * If they are still missing, it also launches permissionLauncher; if they are not, it shows the
 * dialog.
 */
package app.chat.ui

import android.view.View

class PermissionRequestClickListener(private val fragment:ChatCreateGroupFragment): View.OnClickListener  {
  override fun onClick(v: View?) {
    var hasPermissions = true
    if (!fragment.hasPermissions(
        fragment.requireActivity(), ChatCreateGroupFragment.PERMISSIONS
      )
    ) {
      fragment.requestPermissions(
        ChatCreateGroupFragment.PERMISSIONS.toTypedArray(), 60000
      )
      hasPermissions = false
    }
    if (!hasPermissions && !fragment.hasPermissions(
        fragment.requireContext(), ChatCreateGroupFragment.PERMISSIONS
      )
    )
      fragment.permissionLauncher.launch(ChatCreateGroupFragment.PERMISSIONS.toTypedArray())
    else
      fragment.showImageSourceDialog()
  }

}
