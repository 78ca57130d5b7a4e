/*
 * Toggles the group switch on the create-group screen and restyles its title row. Each click flips
 * the fragment's isFirstLaunch flag, swaps the switch icon and sets selectedIndex to match. It
 * then gives llTitle and llTitle1 the 707070 background and llTitle2 the 10b6ff background,
 * whatever the switch state.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

public final class GroupSwitchClickListener implements View.OnClickListener {
    public final ChatCreateGroupFragment groupFragment;

    public GroupSwitchClickListener(ChatCreateGroupFragment chatCreateGroupFragment) {
        this.groupFragment = chatCreateGroupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatCreateGroupFragment chatCreateGroupFragment = this.groupFragment;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatCreateGroupFragment, "this$0");
        // isFirstLaunch holds the switch state. If it is true before the click, the result is
        // icon_group_switch and index 1; if false, icon_group_unswitch and index 0. For example,
        // two clicks starting from true end on true with index 0.
        if (chatCreateGroupFragment.isFirstLaunch) {
            chatCreateGroupFragment.isFirstLaunch = false;
            View view2 = chatCreateGroupFragment.getView();
            ((ImageView) (view2 == null ? null : view2.findViewById(R.id.ivGroupSwitch))).setImageResource(R.mipmap.icon_group_switch);
            chatCreateGroupFragment.selectedIndex = 1;
        } else {
            chatCreateGroupFragment.isFirstLaunch = true;
            View view3 = chatCreateGroupFragment.getView();
            ((ImageView) (view3 == null ? null : view3.findViewById(R.id.ivGroupSwitch))).setImageResource(R.mipmap.icon_group_unswitch);
            chatCreateGroupFragment.selectedIndex = 0;
        }
        // The three backgrounds are set the same way on every click, so they do not follow the
        // switch. A missing view or id gives null and the call on it throws.
        View view4 = chatCreateGroupFragment.getView();
        View view5 = null;
        ((LinearLayout) (view4 == null ? null : view4.findViewById(R.id.llTitle))).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view6 = chatCreateGroupFragment.getView();
        ((LinearLayout) (view6 == null ? null : view6.findViewById(R.id.llTitle1))).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view7 = chatCreateGroupFragment.getView();
        if (view7 != null) {
            view5 = view7.findViewById(R.id.llTitle2);
        }
        ((RelativeLayout) view5).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
    }
}
