/*
 * Closes the image-source dialog without telling its listener anything, unlike the camera, gallery
 * and remove click handlers.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener
implements View.OnClickListener {
    public final ImageSourceDialogFragment owner;

    @Override
    public final void onClick(View view) {
        ImageSourceDialogFragment this$0 = this.owner;
        int defaultCode = ImageSourceDialogFragment.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    public DismissClickListener(ImageSourceDialogFragment imageSourceDialogFragment) {
        this.owner = imageSourceDialogFragment;
    }
}
