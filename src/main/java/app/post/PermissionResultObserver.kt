/*
 * Reacts to each permission-request event from the create-post screen. It asks for the media
 * permissions when any are missing, and otherwise opens the media picker.
 */
package app.post

import android.content.Context
import androidx.lifecycle.Observer
import app.base.Event

class PermissionResultObserver(private val fragment: CreatePostFragment, private val context: Context)
    : Observer<Event<Unit>> {

    override fun onChanged(value: Event<Unit>) {
        if (!fragment.hasPermissions(context, CreatePostFragment.permissions)) {
            fragment.permissionLauncher.launch(CreatePostFragment.permissions.toTypedArray())
        } else {
            fragment.launchMediaPicker()
        }
    }
}
