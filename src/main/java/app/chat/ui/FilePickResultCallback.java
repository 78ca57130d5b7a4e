/*
 * Handles a Boolean activity result for LogFragment. On success, it takes the fragment's
 * pre-created file and, if that file reaches one kilobyte, passes its Uri and absolute path to
 * CreatePostViewModel.addMedia as a single pair.
 */
package app.chat.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.base.MediaFileCreator;
import app.post.CreatePostViewModel;
import app.ui.helpers.UiHelpers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.util.CoroutineUtils;

public final class FilePickResultCallback implements ActivityResultCallback {
    public final LogFragment owner;

    public FilePickResultCallback(LogFragment logFragment) {
        this.owner = logFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        LogFragment logFragment = this.owner;
        // Unboxing throws NullPointerException if the result is null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(logFragment, "this$0");
        if (booleanValue) {
            MediaFileCreator.MediaResult createdFile = logFragment.createdFile;
            // Only non-empty files (at least one kilobyte) are added
            if (createdFile != null && UiHelpers.quotientOf(createdFile.file.length(), 1024, "valueOf(it.file.length() / 1024)") > 0) {
                Intrinsics.stringPlus("onActivityResult: file path =", createdFile);
                CreatePostViewModel viewModel = logFragment.getViewModel();
                Uri uri = createdFile.uri;
                String path = createdFile.absolutePath;
                // The list always holds exactly one pair, so each accepted result adds one media
                // entry.
                viewModel.addMedia(CoroutineUtils.listOf(new Pair<>(uri, path)));
                Intrinsics.stringPlus("onActivityResult: file path = ", createdFile.absolutePath);
            }
        }
    }
}
