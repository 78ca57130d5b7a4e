/*
 * Takes a Bitmap result for PermissionFragment and hands the fragment's prepared media file to its
 * create-post view model. The Bitmap itself is not used. The file comes from fragment.mediaResult,
 * so that field must be set before the result arrives; when it is null nothing happens.
 */
package app.chat.ui;

import android.graphics.Bitmap;

import app.base.MediaFileCreator;
import app.ui.helpers.UiHelpers;

import kotlin.Pair;
import androidx.activity.result.ActivityResultCallback;
import app.util.CoroutineUtils;

public final class ImageSelectConsumer implements ActivityResultCallback {

    public final PermissionFragment fragment;

    public ImageSelectConsumer(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        PermissionFragment fragment = this.fragment;
        Bitmap it = (Bitmap) obj;
        PermissionFragment.Companion companion = PermissionFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        MediaFileCreator.MediaResult mediaResult = fragment.mediaResult;
        if (mediaResult != null) {
            // The size figure is the file length over 1024 as computed by UiHelpers.divideToInt.
            // Only a positive figure lets the file through, so an empty or nonexistent file, whose
            // length is 0, is never posted.
            int fileSize = UiHelpers.divideToInt(mediaResult.file.length(), 1024, "valueOf(it.file.length() / 1024)");
            if (fileSize > 0) {
                // The view model receives a one-element list pairing the file's uri with its
                // absolute path.
                fragment.getCreatePostViewModel().setMediaFiles(CoroutineUtils.listOf(new Pair<>(mediaResult.uri, mediaResult.absolutePath)));
                kotlin.jvm.internal.Intrinsics.stringPlus("onActivityResult: file path = ", mediaResult.absolutePath);
            }
        }
    }
}
