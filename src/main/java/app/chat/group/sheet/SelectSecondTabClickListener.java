/*
 * Tab click handler for GroupSheetHolder that gives the second title tab the
 * shape_corners_7_solid_10b6ff background and resets the first and third tabs to the 707070 shape;
 * no other dialog state is touched.
 */
package app.chat.group.sheet;

import android.view.View;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectSecondTabClickListener implements View.OnClickListener {
    public final GroupSheetHolder dialog;

    public SelectSecondTabClickListener(GroupSheetHolder dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View it) {
        GroupSheetHolder dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        dialog.titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        dialog.titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        dialog.titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }
}
