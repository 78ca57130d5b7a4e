/*
 * Closes the map screen on click by finishing the held activity. The clicked view is ignored, so
 * any view given this listener acts as a close button.
 */
package app.maptext;

import android.view.View;

import com.seltanex.app.maptext.MaPActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final MaPActivity activity;

    public CloseClickListener(MaPActivity maPActivity) {
        this.activity = maPActivity;
    }

    @Override
    public final void onClick(View view) {
        MaPActivity activity = this.activity;
        int defaultCode = MaPActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
