/*
 * Handles a multiple-permission request result and opens the fragment's media picker only when the
 * result map holds no false value.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final ReleaseFragment owner;

    @Override
    public final void onActivityResult(Object obj) {
        ReleaseFragment fragment=owner;
        Map isGrantedMap=(Map)obj;

        List<String> list = ReleaseFragment.permissions;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(isGrantedMap, "isGrantedMap");
        // An empty map has no false value, so it also opens the picker, while a single denied
        // permission among several blocks it.
        if (!isGrantedMap.containsValue(Boolean.FALSE)) {
            fragment.openMediaPicker();
        }
    }
    public PermissionResultCallback(ReleaseFragment releaseFragment) {
        this.owner=releaseFragment;
    }
}
