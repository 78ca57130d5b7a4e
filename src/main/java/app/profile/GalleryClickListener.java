/*
 * Reports the gallery choice from an image-source dialog to the dialog's listener, then dismisses
 * the dialog.
 */
package app.profile;

import android.view.View;

import app.post.MediaSource;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickListener
implements View.OnClickListener {
    public final ImageSourceDialogFragment owner;

    @Override
    public final void onClick(View view) {
        ImageSourceDialogFragment this$0 = this.owner;
        int defaultCode = ImageSourceDialogFragment.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImageSourceDialogFragment.ImageSourceListener listener = this$0.listener;
        // With no listener set, no choice is reported, but the dialog is still dismissed, so a
        // click always closes it.
        if (listener != null) {
            listener.onSourceSelected(MediaSource.GALLERY);
        }
        this$0.dismiss();
    }

    public GalleryClickListener(ImageSourceDialogFragment imageSourceDialogFragment) {
        this.owner = imageSourceDialogFragment;
    }
}
