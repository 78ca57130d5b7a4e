/*
 * Acts on the picker sheet built by showPickerDialog: index 0 opens the document picker for images
 * and videos, and index 1 makes a photo file and opens the camera on it. Any other index does
 * nothing. The created file is stored on the fragment so its TakePicture callback can use it.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import app.base.MediaFileCreator;
import app.ui.bottommenu.ActionSheet;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMenuItemListener implements ActionSheet.CommentMenuCallback {
    public final ChatGroupMessageFragment fragment;


    @Override
    public final void onItemClick(TextView textView, int i) {
        // These values mirror the item order in showPickerDialog, gallery first and camera second.
        int PHOTO_REQUEST_GALLERY=0;
        int PHOTO_REQUEST_CAMERA=1;

        ChatGroupMessageFragment chatGroupMessageFragment = this.fragment;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "this$0");
        if(i == PHOTO_REQUEST_GALLERY)
            chatGroupMessageFragment.openDocumentsLauncher.launch(new String[]{"image/*", "video/*"},null);
        else if (i == PHOTO_REQUEST_CAMERA) {
            Context context=chatGroupMessageFragment.getContext();
            // A detached fragment has no context, so a camera tap does nothing.
            if(context!=null) {
                    //create a file path
                    MediaFileCreator.MediaResult tempImageFileResult = MediaFileCreator.createImageFile(context,
                            new MediaFileCreator.MediaRequest(
                                    MediaFileCreator.MediaType.PhotoType.INSTANCE
                            ));
                    // Stored before the launch so the capture callback can find the file the
                    // camera wrote to.
                    chatGroupMessageFragment.tempMediaResult = tempImageFileResult;

                // If file creation gives no result or no uri, the camera is not launched and the
                // tap has no effect.
                if(tempImageFileResult!=null){
                    Uri tempFileUri=tempImageFileResult.uri;
                    if(tempFileUri!=null) chatGroupMessageFragment.takePictureLauncher.launch(tempFileUri,null);

                }
            }

        }
    }

    public GroupMenuItemListener(ChatGroupMessageFragment chatGroupMessageFragment) {

        this.fragment = chatGroupMessageFragment;
    }


}
