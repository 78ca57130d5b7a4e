/*
 * Tab click handler for GroupSheetHolder that marks the second title tab as chosen: it gets the
 * shape_corners_7_solid_10b6ff background while the first and third tabs are reset to the 707070
 * shape; no other state changes.
 */
package app.chat.group.sheet;

import android.view.View;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectSecondTabAltClickListener implements View.OnClickListener {
    public final GroupSheetHolder dialog;

    public SelectSecondTabAltClickListener(GroupSheetHolder dialog) {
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
