/*
 * Tab click handler for GroupSheetHolder that gives the first title tab the
 * shape_corners_7_solid_10b6ff background and resets the second and third tabs to the 707070
 * shape; no other dialog state is touched.
 */
package app.chat.group.sheet;

import android.view.View;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectFirstTabClickListener implements View.OnClickListener {
    public final GroupSheetHolder dialog;

    public SelectFirstTabClickListener(GroupSheetHolder dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View it) {
        GroupSheetHolder dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        dialog.titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        dialog.titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        dialog.titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }
}
