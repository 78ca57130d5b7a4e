package app.profile

import android.content.Context
import android.view.View

class PermissionClickListener(private val fragment: EditProfileFragment, private val context: Context): View.OnClickListener {
    override fun onClick(view: View?) {
        // Check if the permissions have been granted on app level
        val actingAct = fragment.activity!!
        val permsArray = EditProfileFragment.requiredPermissions
        val allGrantedInAct = fragment.hasAllPermissions(actingAct, permsArray)

        // If not, request the permissions
        if (!allGrantedInAct) {
            fragment.requestPermissions(
                permsArray.toTypedArray(),
                60000
            )
        }

        // The second check uses the supplied context. The dialog opens if either check passes;
        // otherwise the launcher requests the same permissions.
        if (allGrantedInAct || fragment.hasAllPermissions(context, permsArray)) {
            // If we have permissions on app level, show dialog
            fragment.showImageSourceDialog()
        } else {
            // If we don't have permissions on android app level, launch request permissions
            // intent to get all permissions.
            fragment.permissionLauncher.launch(
                permsArray.toTypedArray()
            )
        }
    }
}
