/*
 * Toggles the group management switch and restyles the title row of GroupManagementFragment. The
 * static flag GroupManagementFragment.isProGroup is flipped, and the ivGroupSwitchManagement icon
 * shows the matching switch or unswitch image. Then llTitle and llTitle1 get the 707070
 * background, llTitle2 gets the 10b6ff one, and the fragment's setTabTextColor is called with 3.
 * Because the flag is static, every instance of the fragment shares its value, and it outlives a
 * recreated view.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

public final class SwitchClickListener implements View.OnClickListener {

    public final GroupManagementFragment fragment;

    public SwitchClickListener(GroupManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GroupManagementFragment self = fragment;
        GroupManagementFragment.Companion companion = GroupManagementFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
        View ivGroupSwitchManagement;

        if (GroupManagementFragment.isProGroup) {
            View view2 = self.getView();
            ivGroupSwitchManagement = (view2 == null ? null : view2.findViewById(R.id.ivGroupSwitchManagement));
            // The view must exist and contain the icon, or this check throws before the flag is
            // changed.
            kotlin.jvm.internal.Intrinsics.checkNotNull(ivGroupSwitchManagement);
            ((ImageView) ivGroupSwitchManagement).setBackgroundResource(R.mipmap.icon_group_unswitch);
            GroupManagementFragment.isProGroup = false;
        } else {
            // In this branch the flag is set before the view lookup, so it is already true if the
            // check below throws.
            GroupManagementFragment.isProGroup = true;
            View view2 = self.getView();
            ivGroupSwitchManagement = (view2 == null ? null : view2.findViewById(R.id.ivGroupSwitchManagement));
            kotlin.jvm.internal.Intrinsics.checkNotNull(ivGroupSwitchManagement);
            ((ImageView) ivGroupSwitchManagement).setBackgroundResource(R.mipmap.icon_group_switch);
        }


        View view3 = self.getView();
        View llTitle = (view3 == null ? null : view3.findViewById(R.id.llTitle));
        kotlin.jvm.internal.Intrinsics.checkNotNull(llTitle);
        ((LinearLayout) llTitle).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view4 = self.getView();
        View llTitle1 = (view4 == null ? null : view4.findViewById(R.id.llTitle1));
        kotlin.jvm.internal.Intrinsics.checkNotNull(llTitle1);
        ((LinearLayout) llTitle1).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view5 = self.getView();
        View llTitle2 = (view5 == null ? null : view5.findViewById(R.id.llTitle2));
        kotlin.jvm.internal.Intrinsics.checkNotNull(llTitle2);
        ((RelativeLayout) llTitle2).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);

        Activity activity = self.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        Context context = activity.getApplicationContext();
        // The application context comes from the activity, so the fragment must be attached for
        // this click to complete.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "activity!!.applicationContext");
        self.setTabTextColor(context, 3);
    }
}
