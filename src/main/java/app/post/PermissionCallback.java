/*
 * Handles the result of a multiple-permission request for the create-post fragment and continues
 * its flow once the permissions are granted.
 */
package app.post;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionCallback implements ActivityResultCallback<java.util.Map<String, Boolean>> {
    public final CreatePostFragment fragment;

    public PermissionCallback(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onActivityResult(java.util.Map<String, Boolean> obj) {
        Map isGrantedMap = (Map) obj;
        // The flow continues only when no entry is FALSE. An empty map also passes, because it
        // holds no FALSE value.
        if (!isGrantedMap.containsValue(Boolean.FALSE)) {
            this.fragment.onPermissionsGranted();
        }
    }
}
