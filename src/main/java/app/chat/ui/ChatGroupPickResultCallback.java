/*
 * Turns a yes/no result from an activity-result launcher into a media attachment for the group
 * chat. It reads the fragment's pending tempMediaResult. When that result is present, the answer
 * is true and the file is non-empty, it logs the uri and path. It then hands a single (uri, path)
 * pair to the view model's addMedia.
 */
package app.chat.ui;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.base.MediaFileCreator;
import app.util.CoroutineUtils;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ChatGroupPickResultCallback implements ActivityResultCallback {
    public final ChatGroupMessageFragment owner;

    public ChatGroupPickResultCallback(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        ChatGroupMessageFragment fragment = this.owner;
        boolean granted = ((Boolean) result).booleanValue();
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // No pending media means nothing to attach, so the result is ignored whatever its value.
        MediaFileCreator.MediaResult mediaResult = fragment.tempMediaResult;
        if (mediaResult == null)
            return;
        else if (granted) {
            // The file length is measured in 1024-byte units. With integer division a 1023-byte
            // file gives 0 and is dropped, while a 2048-byte file gives 2 and is added.
            int sizeKb = UiHelpers.divideToInt(mediaResult.file.length(), 1024, "valueOf(it.file.length() / 1024)");
            if (sizeKb > 0) {
                Log.e("TAG", Intrinsics.stringPlus("fileSize=1=", mediaResult.uri));
                Log.e("TAG", Intrinsics.stringPlus("fileSize=2=", mediaResult.absolutePath));
                // addMedia takes a list, so the single capture is wrapped in a one-element list of
                // (uri, absolute path).
                fragment.getViewModel().addMedia(CoroutineUtils.listOf(new Pair<>(mediaResult.uri, mediaResult.absolutePath)));
            }
        }
    }
}
