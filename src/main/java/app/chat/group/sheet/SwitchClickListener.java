/*
 * Toggle handler for the group switch in GroupSheetHolder: each tap flips initial, swaps the
 * switch icon and sets sheetState, which CreateChatClickListener later passes on. Whichever way
 * the switch goes, it also highlights the third title tab.
 */
package app.chat.group.sheet;

import android.view.View;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final GroupSheetHolder dialog;

    public SwitchClickListener(GroupSheetHolder dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View it) {
        GroupSheetHolder dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        // E.g. initial true becomes false with the icon_group_switch background and sheetState 1;
        // the next tap restores true, icon_group_unswitch and 0.
        if(dialog.initial){
            dialog.initial=false;
            dialog.groupSwitch.setBackgroundResource(R.mipmap.icon_group_switch);
            dialog.sheetState= 1;
        }else {
            dialog.initial= true;
                dialog.groupSwitch.setBackgroundResource(R.mipmap.icon_group_unswitch);
            dialog.sheetState= 0;
        }


        dialog.titleFirstLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        dialog.titleSecondLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        dialog.titleThirdLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);


    }
}
