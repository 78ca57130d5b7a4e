/*
 * Reacts to each event from the create-post fragment by checking every permission in
 * CreatePostFragment.requiredPermissions against the given context.
 */
package app.chat.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.Event

/**
 * 权限观察者
 * 处理权限请求事件
 */
class PermissionObserver4(
    private val fragment: CreatePostFragment,
    private val context: Context
) : Observer<Any> {
    override fun onChanged(it: Any) {
        it as Event<*>
        // all() is true for an empty list, so with no required permissions onPermissionsGranted
        // runs at once.
        val allGranted = CreatePostFragment.requiredPermissions.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        if (allGranted) {
            fragment.onPermissionsGranted()
        } else {
            // The whole list is requested, including any permissions that are already granted.
            fragment.permissionLauncher.launch(CreatePostFragment.requiredPermissions.toTypedArray())
        }
    }
}
