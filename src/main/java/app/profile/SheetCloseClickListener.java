/*
 * Tells the image-source dialog's listener that removal was chosen, then dismisses the dialog.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SheetCloseClickListener
implements View.OnClickListener {
    public final ImageSourceDialogFragment owner;

    @Override
    public final void onClick(View view) {
        ImageSourceDialogFragment this$0 = this.owner;
        int defaultCode = ImageSourceDialogFragment.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImageSourceDialogFragment.ImageSourceListener listener = this$0.listener;
        // With no listener set, nothing is reported, but the dialog is still dismissed.
        if (listener != null) {
            listener.onRemoveSelected();
        }
        this$0.dismiss();
    }

    public SheetCloseClickListener(ImageSourceDialogFragment imageSourceDialogFragment) {
        this.owner = imageSourceDialogFragment;
    }
}
