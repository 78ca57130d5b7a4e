/*
 * Handles the image picker's result for CreatePostFragment. It ignores the returned object and
 * reads the file the fragment holds in pickedFile. When that file passes the size check, its uri
 * and path are added to the post's media through the view model.
 */
package app.chat.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.base.MediaFileCreator;
import app.post.CreatePostViewModel;
import app.ui.helpers.UiHelpers;
import app.util.CoroutineUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickResultCallback2 implements ActivityResultCallback {
    public final CreatePostFragment fragment;

    public ImagePickResultCallback2(CreatePostFragment createPostFragment) {
        this.fragment = createPostFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CreatePostFragment fragment = this.fragment;
        // A null pickedFile makes this callback do nothing.
        MediaFileCreator.MediaResult mediaFile = fragment.pickedFile;
        // Only non-empty files (at least 1 KB) are added to the post
        if (mediaFile != null && UiHelpers.divide(mediaFile.file.length(), 1024, "valueOf(it.file.length() / 1024)") > 0) {
            CreatePostViewModel viewModel = fragment.getViewModel();
            Uri uri = mediaFile.uri;
            String path = mediaFile.path;
            // The media is passed as a one-element list holding Pair(uri, path).
            viewModel.addMedia(CoroutineUtils.listOf(new Pair<>(uri, path)));
            Intrinsics.stringPlus("onActivityResult: file path = ", mediaFile.path);
        }
    }
}
