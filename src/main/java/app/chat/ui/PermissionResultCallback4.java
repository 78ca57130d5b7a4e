/*
 * Receives the result of a multiple-permission request and calls the fragment's granted handler
 * only when no permission in the map was denied.
 */
package app.chat.ui;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

/**
 * 发帖权限回调
 */
public final class PermissionResultCallback4 implements ActivityResultCallback {
    public final PermissionFragment owner;

    public PermissionResultCallback4(PermissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object o) {
        PermissionFragment this_ = this.owner;
        Map isGrantedMap = (Map) o;
        PermissionFragment.Companion companion = PermissionFragment.companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(isGrantedMap, "isGrantedMap");
        // An empty map has no false value, so it also counts as all granted; one denial among
        // several, e.g. {camera=true, storage=false}, skips the call.
        if (!isGrantedMap.containsValue(Boolean.FALSE)) {
            this_.onPermissionsGranted();
        }
    }
}
