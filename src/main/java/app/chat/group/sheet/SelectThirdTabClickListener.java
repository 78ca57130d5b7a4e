/*
 * Tab click handler for GroupSheetHolder that marks the third title tab as chosen: it gets the
 * shape_corners_7_solid_10b6ff background while the first and second tabs are reset to the 707070
 * shape; nothing else changes.
 */
package app.chat.group.sheet;

import android.view.View;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectThirdTabClickListener implements View.OnClickListener {
    public final GroupSheetHolder dialog;

    public SelectThirdTabClickListener(GroupSheetHolder dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View it) {
            GroupSheetHolder dialog = this.dialog;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
          dialog.titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);

            dialog.titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
            dialog.titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);

        }
}
