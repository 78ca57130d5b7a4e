/*
 * Handles the result of a multi-permission request for PermissionFragment and moves its UI to the
 * granted state only when no permission was denied.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionObserver implements ActivityResultCallback {

    public final PermissionFragment host;

    public PermissionObserver(PermissionFragment host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object isGrantedMap) {
        PermissionFragment host = this.host;
        // Keys are permissions and values are their granted flags; an empty map has no FALSE value
        // and so also counts as success.
        Map map = (Map) isGrantedMap;
        // continue only when every requested permission was granted
        if (!map.containsValue(Boolean.FALSE)) {
            host.updateUiToSuccessfulPermissionCheck();
        }
    }
}
