/*
 * Checks the chat fragment's required permissions on click and shows the image source dialog once
 * all of them are held. Otherwise it asks for them through requestPermissions with code 60000 and
 * then checks again.
 */
package app.chat.ui

import android.view.View

/**
 * 权限点击监听器
 * 处理权限请求的点击事件
 */
class PermissionClickListener2(
    private val fragment: ChatMessageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val requiredPermissions = ChatMessageFragment.requiredPermissions
        if (!fragment.hasAllPermissions(fragment.activity!!, requiredPermissions)) {
            fragment.requestPermissions(requiredPermissions.toTypedArray(), 60000)
            // If the second check still finds a permission missing, the request is also sent
            // through the fragment's permissionLauncher.
            if (!fragment.hasAllPermissions(fragment.activity!!, requiredPermissions)) {
                fragment.permissionLauncher.launch(requiredPermissions.toTypedArray())
            } else {
                fragment.showImageSourceDialog()
            }
        } else {
            fragment.showImageSourceDialog()
        }
    }
}
