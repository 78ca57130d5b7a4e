/*
 * Opens the picker dialog when the required permissions are held. Otherwise it asks for them with
 * requestPermissions and also through the fragment's permissionLauncher.
 */
package app.chat.ui

import android.content.Context
import android.view.View

class PermissionClickListener(private val fragment: ChatGroupMessageFragment, private val context: Context) : View.OnClickListener  {
    override fun onClick(view: View?) {
        val activity = fragment.activity!!
        val hasWriteGallery = if (!fragment.hasPermissions(activity, ChatGroupMessageFragment.requiredPermissions)) {
            // Request code 60000 identifies this permission request
            fragment.requestPermissions(ChatGroupMessageFragment.requiredPermissions.toTypedArray(), 60000)
            false
        } else {
            true
        }
        // The second check uses the constructor's context. After a request it usually fails again,
        // so the launcher runs as well.
        if (hasWriteGallery || fragment.hasPermissions(context, ChatGroupMessageFragment.requiredPermissions)) {
            fragment.showPickerDialog()
        } else {
            fragment.permissionLauncher.launch(ChatGroupMessageFragment.requiredPermissions.toTypedArray(), null)

        }
    }

}
