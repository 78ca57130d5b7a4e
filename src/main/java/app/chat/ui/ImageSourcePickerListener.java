/*
 * Acts on the choice made in the image source dialog while creating a group chat: ordinal 0 opens
 * the document picker for images and videos, ordinals 1 and 2 start the camera with request code
 * 100, and any other source does nothing. Removing the image does nothing.
 */
package app.chat.ui;

import android.content.Intent;
import android.net.Uri;

import app.post.MediaSource;
import app.profile.ImageSourceDialogFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 创建群聊选择头像
 */
public final class ImageSourcePickerListener implements ImageSourceDialogFragment.ImageSourceListener {
    public final ChatCreateGroupFragment owner;

    public ImageSourcePickerListener(ChatCreateGroupFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRemoveSelected() {
    }

    @Override
    public void onSourceSelected(MediaSource imageSource) {
        Intrinsics.checkNotNullParameter(imageSource, "imageSource");
        // Ordinal 0 goes to the else branch; 1 and 2 fall through to the camera; any other value
        // returns.
        if (imageSource.ordinal() != 0) {
            if (imageSource.ordinal() != 1) {
                if (imageSource.ordinal() != 2) {
                    return;
                }
            }
            ChatCreateGroupFragment this_ = this.owner;
            ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
            Objects.requireNonNull(this_);
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The output extra makes the camera write the full photo to the fragment's temp file
            // instead of returning a thumbnail.
            takePictureIntent.putExtra("output", Uri.fromFile(this_.tempFile));
            this_.startActivityForResult(takePictureIntent, 100);
        } else {
            this.owner.documentLauncher.launch(new String[]{"image/*", "video/*"}, null);
        }
    }
}
