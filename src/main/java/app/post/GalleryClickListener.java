/*
 * Reports GALLERY to the image-source dialog's listener when the gallery option is clicked, and
 * then closes the dialog.
 */
package app.post;

import android.view.View;

public final class GalleryClickListener implements View.OnClickListener {
    public final ImageSourceDialogFragment this$0;

    public GalleryClickListener(ImageSourceDialogFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onClick(View it) {
        // The listener is optional. The dialog is dismissed even when no listener is set, and only
        // after the callback returns.
        ImageSourceDialogFragment.OnSourceSelectedListener listener = this.this$0.listener;
        if (listener != null) {
            listener.onSourceSelected(MediaSource.GALLERY);
        }
        this.this$0.dismiss();
    }
}
