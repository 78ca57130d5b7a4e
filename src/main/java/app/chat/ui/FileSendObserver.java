/*
 * Handles a boolean activity result for a media capture: on success it adds the fragment's pending
 * media file to the post being created.
 */
package app.chat.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.base.MediaFileCreator;
import app.post.CreatePostViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.util.CoroutineUtils;
import app.ui.helpers.UiHelpers;

public final class FileSendObserver implements ActivityResultCallback {
    public final PermissionFragment owner;

    @Override
    public final void onActivityResult(Object obj) {
        PermissionFragment owner = this.owner;
        boolean hasFile = ((Boolean) obj).booleanValue();
        PermissionFragment.Companion companion = PermissionFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A false result leaves the post unchanged; the result must be a non-null Boolean or
        // unboxing throws.
        if (hasFile) {
            MediaFileCreator.MediaResult mediaResult = owner.mediaResult;
            // The media result must exist, and quotientOf, given the file length and 1024, must
            // return a positive value; otherwise nothing is added.
            if (mediaResult != null && UiHelpers.quotientOf(mediaResult.file.length(), 1024, "valueOf(it.file.length() / 1024)") > 0) {
                Intrinsics.stringPlus("onActivityResult: file path =", mediaResult);
                CreatePostViewModel createPostViewModel = owner.getCreatePostViewModel();
                Uri uri = mediaResult.uri;
                String absolutePath = mediaResult.absolutePath;
                // The media is added as a one-item list holding the content uri paired with the
                // file's absolute path.
                createPostViewModel.addMedia(CoroutineUtils.listOf(new Pair<>(uri, absolutePath)));
                Intrinsics.stringPlus("onActivityResult: file path = ", mediaResult.absolutePath);
            }
        }
    }

    public FileSendObserver(PermissionFragment permissionFragment) {
        this.owner = permissionFragment;
    }
}
