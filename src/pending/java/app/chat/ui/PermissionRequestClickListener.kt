package app.chat.ui

import android.view.View

class PermissionRequestClickListener(private val fragment:EmperorChatFragment): View.OnClickListener  {
  override fun onClick(v: View?) {
    var hasPermissions = true
    if (!fragment.hasPermissions(
        fragment.requireActivity(), EmperorChatFragment.PERMISSIONS
      )
    ) {
      // 60000 fits the 16-bit range allowed for fragment request codes. The check below runs right
      // after this call, before the user answers, so a failed first check normally also launches
      // permissionLauncher.
      fragment.requestPermissions(
        EmperorChatFragment.PERMISSIONS.toTypedArray(), 60000
      )
      hasPermissions = false
    }
    if (!hasPermissions && !fragment.hasPermissions(
        fragment.requireContext(), EmperorChatFragment.PERMISSIONS
      )
    )
      fragment.permissionLauncher.launch(EmperorChatFragment.PERMISSIONS.toTypedArray())
    else
      fragment.showImageSourceDialog()
  }

}
