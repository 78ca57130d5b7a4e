/*
 * Receives the outcome of the multiple-permission request started with EditProfileFragment's
 * permissionLauncher and opens the image source sheet only when no permission was refused.
 */
package app.profile;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final EditProfileFragment fragment;

    @Override
    public final void onActivityResult(Object o) {
        EditProfileFragment fragment = this.fragment;
        // The result maps each permission name to whether it was granted.
        Map isGrantedMap = (Map) o;
        // The check only looks for a FALSE value, so an empty map also counts as all granted and
        // opens the sheet.
        if (!isGrantedMap.containsValue(Boolean.FALSE)) {
            fragment.showImageSourceDialog();
        }
    }

    public PermissionResultCallback(final EditProfileFragment fragment) {
        this.fragment = fragment;
    }

}
