/*
 * On each event, opens ChatFragment's image source dialog if all REQUIRED_PERMISSIONS are held,
 * and otherwise launches its permission request for that list.
 */
package app.chat.ui

import androidx.lifecycle.Observer
import app.base.Event

class ImagePermissionObserver(private val owner: ChatFragment) : Observer<Event<Any>> {
  override fun onChanged(event: Event<Any>) {
    if (owner.hasAllPermissions(
        owner.requireActivity().applicationContext, ChatFragment.REQUIRED_PERMISSIONS
      )
    ) {
      // 已有权限，直接显示图片选择对话框
      owner.showImageSourceDialog()
    } else {
      // 缺少权限，申请权限
      owner.permissionLauncher.launch(ChatFragment.REQUIRED_PERMISSIONS.toTypedArray())
    }
  }

}
