/*
 * Reports TAKE_VIDEO to the image-source dialog's listener when the video option is clicked, and
 * then closes the dialog.
 */
package app.post;

import android.view.View;

public final class TakeVideoClickListener implements View.OnClickListener {
    public final ImageSourceDialogFragment this$0;

    public TakeVideoClickListener(ImageSourceDialogFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onClick(View it) {
        // The dialog is dismissed even without a listener, and only after the callback returns.
        ImageSourceDialogFragment.OnSourceSelectedListener listener = this.this$0.listener;
        if (listener != null) {
            listener.onSourceSelected(MediaSource.TAKE_VIDEO);
        }
        this.this$0.dismiss();
    }
}
