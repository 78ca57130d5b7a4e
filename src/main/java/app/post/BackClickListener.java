/*
 * Closes the image-source dialog when its back view is clicked, without reporting any source to
 * the listener.
 */
package app.post;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ImageSourceDialogFragment this$0;

    public BackClickListener(ImageSourceDialogFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onClick(View it) {
        this.this$0.dismiss();
    }
}
