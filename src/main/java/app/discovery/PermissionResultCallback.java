/*
 * Receives the result of a multiple-permission request as a map, throws if that map is null, and
 * checks whether any permission came back denied.
 */
package app.discovery;

import java.util.Map;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {
    public static final PermissionResultCallback INSTANCE = new PermissionResultCallback();

    @Override
    public final void onActivityResult(Object result) {
        Map map = (Map) result;
        DiscoveryFragment.Companion discoveryFragment = DiscoveryFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "isGrantedMap");
        map.containsValue(Boolean.FALSE);
    }
}
