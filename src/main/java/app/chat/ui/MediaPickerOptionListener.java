/*
 * Maps the rows of a ChatFragment ActionSheet menu to media actions: row 0 opens the
 * multi-document picker, and row 1 calls handlePickedImage.
 */
package app.chat.ui;

import android.widget.TextView;
import app.ui.bottommenu.ActionSheet;
import androidx.activity.result.ActivityResultLauncher;

public final class MediaPickerOptionListener implements ActionSheet.CommentMenuCallback {

    public final ChatFragment fragment;

    public MediaPickerOptionListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onItemClick(TextView textView, int i) {
        ChatFragment fragment = this.fragment;
        ChatFragment.Companion companion = ChatFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        // Any index other than 0 or 1 is ignored.
        if (i == 0) {
            ActivityResultLauncher activityResultLauncher = fragment.multiDocLauncher;
            // This MIME filter lets the picker return both images and videos.
            String[] strArr = new String[]{"image/*", "video/*"};
            activityResultLauncher.launch(strArr, null);
        } else if (i == 1) {
            fragment.handlePickedImage();
        }
    }
}
