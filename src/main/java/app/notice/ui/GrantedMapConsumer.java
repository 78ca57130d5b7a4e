/*
 * Receives the result of a multiple-permission request as a map from permission name to grant
 * flag; one shared instance serves as the callback.
 */
package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class GrantedMapConsumer implements ActivityResultCallback<Map<String, Boolean>> {
    public static final GrantedMapConsumer INSTANCE = new GrantedMapConsumer();

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Map<String, Boolean> isGrantedMap) {
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(isGrantedMap, "isGrantedMap");
        // Yields true when at least one permission in the map was refused.
        isGrantedMap.containsValue(Boolean.FALSE);
    }
}
