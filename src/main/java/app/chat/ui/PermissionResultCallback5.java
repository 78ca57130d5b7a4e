/*
 * Receives the answer to a multiple-permission request and calls onPermissionsGranted on the
 * fragment only if no permission was refused.
 */
package app.chat.ui;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback5 implements ActivityResultCallback {
    public final CreatePostFragment fragment;

    public PermissionResultCallback5(CreatePostFragment createPostFragment) {
        this.fragment = createPostFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CreatePostFragment createPostFragment = this.fragment;
        Map map = (Map) obj;
        CreatePostFragment.ChatSearchState chatSearchState = CreatePostFragment.ChatSearchState;
        Intrinsics.checkNotNullParameter(createPostFragment, "this$0");
        Intrinsics.checkNotNullParameter(map, "isGrantedMap");
        // Continue only when every requested permission was granted.
        if (!map.containsValue(Boolean.FALSE)) {
            createPostFragment.onPermissionsGranted();
        }
    }
}
