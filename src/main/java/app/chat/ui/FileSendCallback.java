/*
 * On a true result, sends the ChatFragment's pickedImage file as a new post with empty text
 * through its view model, passing the fragment's layoutMode and getPostchatid2 value.
 */
package app.chat.ui;

import app.base.MediaFileCreator;
import app.post.create.CreatePostParam;
import app.ui.helpers.UiHelpers;
import java.util.ArrayList;
import androidx.activity.result.ActivityResultCallback;

public final class FileSendCallback implements ActivityResultCallback {

    public final ChatFragment fragment;

    public FileSendCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ChatFragment fragment = this.fragment;
        // Unboxing a null result here would throw a NullPointerException.
        boolean booleanValue = (Boolean) obj;
        ChatFragment.Companion companion = ChatFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        if (booleanValue) {
            // A null pickedImage skips sending; the size check uses integer division, so a
            // 1023-byte file gives 0 and is dropped, while a 1024-byte file gives 1 and is sent.
            MediaFileCreator.MediaResult mediaResult = fragment.pickedImage;
            // Only send files of at least 1 KB
            if (mediaResult != null && UiHelpers.divideToInt(mediaResult.file.length(), 1024, "valueOf(it.file.length() / 1024)") > 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(mediaResult.absolutePath);
                fragment.getViewModel().createPost(new CreatePostParam("", arrayList), fragment.layoutMode, fragment.getPostchatid2());
            }
        }
    }
}
