/*
 * Action sheet callback in the group-creation fragment that starts picking media. The first item
 * opens the document picker for images and videos. The second creates a new photo file and
 * launches the camera to write into that file's URI.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import app.base.MediaFileCreator;
import app.ui.bottommenu.ActionSheet;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerListener implements ActionSheet.CommentMenuCallback {
    public final ChatCreateGroupFragment fragment;

    public MediaPickerListener(ChatCreateGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TextView __, int position) {
        Context context;
        MediaFileCreator.MediaResult mediaResult;
        ChatCreateGroupFragment this_apply = fragment;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // 0 picks an image or video, 1 takes a photo into a new file
        if (position != 0) {
            // Nothing happens if the fragment has no context.
            if (position == 1 && (context = this_apply.getContext()) != null) {
                mediaResult = MediaFileCreator.createImageFile(context, new MediaFileCreator.MediaRequest(MediaFileCreator.MediaType.PhotoType.INSTANCE));
                // The result is kept on the fragment even when it is null, replacing any earlier
                // one; the camera is launched only when the result holds a URI.
                this_apply.tempImageFileResult = mediaResult;
                if (mediaResult != null) {
                    Uri uri = mediaResult.uri;
                    if (uri != null) {
                        this_apply.takePictureLauncher.launch(uri, null);
                    }
                }
            }
        } else {
            this_apply.documentLauncher.launch(new String[]{"image/*", "video/*"}, null);
        }
    }
}
