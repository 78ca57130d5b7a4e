package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import app.base.MediaFileCreator.MediaResult;
import app.util.CoroutineUtils;
import app.ui.helpers.UiHelpers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FileResultCallback implements ActivityResultCallback {

    public final CreatePostFragment owner;

    public FileResultCallback(CreatePostFragment createPostFragment) {
        owner = createPostFragment;
    }

    @Override
    public final void onActivityResult(Object it) {
        CreatePostFragment createPostFragment = owner;
        boolean z = ((Boolean) it).booleanValue();
        CreatePostFragment.ChatSearchState chatSearchState = CreatePostFragment.searchState;
        Intrinsics.checkNotNullParameter(createPostFragment, "");
        if (z) {
            MediaResult mediaResult = createPostFragment.pendingMedia;
            if (mediaResult != null && UiHelpers.kilobytesOf(mediaResult.file.length(), 1024, "valueOf(it.file.length() / 1024)") > 0) {
                Intrinsics.stringPlus("onActivityResult: file path =", mediaResult);
                createPostFragment.getViewModel().addMedia(CoroutineUtils.singleItemOf(new Pair<>(mediaResult.uri, mediaResult.absolutePath)));
                Intrinsics.stringPlus("onActivityResult: file path = ", mediaResult.absolutePath);
            }
        }
    }
}
