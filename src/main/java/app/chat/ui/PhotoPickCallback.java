/*
 * Handles the camera result for the permission fragment. The returned bitmap is not read; instead
 * the file the fragment prepared earlier in its media result is checked, and if it holds data its
 * URI and path are added to the post view model as one media item.
 */
package app.chat.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import app.base.MediaFileCreator;
import app.post.CreatePostViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import kotlin.collections.CollectionsKt;

/**
 * 拍照回调
 */
public final class PhotoPickCallback implements ActivityResultCallback {
    public final PermissionFragment owner;

    public PhotoPickCallback(PermissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object o) {
        PermissionFragment this_ = this.owner;
        Bitmap it = (Bitmap) o;
        PermissionFragment.Companion companion = PermissionFragment.companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        MediaFileCreator.MediaResult result = this_.mediaResult;
        // No prepared result means nothing is added; length()/1024 is integer division, so a file
        // under 1024 bytes, e.g. 900 bytes giving 0, counts as empty.
        if (result != null && result.file.length() / 1024 > 0) {
            CreatePostViewModel s = this_.getViewModel();
            Uri uri = result.uri;
            String absolutePath = result.absolutePath;
            // Added as a one-element list of URI and path pairs.
            s.addMedia(CollectionsKt.listOf(new Pair<>(uri, absolutePath)));
            Intrinsics.stringPlus("onActivityResult: file path = ", result.absolutePath);
        }
    }
}
