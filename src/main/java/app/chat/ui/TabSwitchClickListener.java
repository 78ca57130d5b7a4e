/*
 * Switches GroupManagementFragment's title tabs on click. It sets the backgrounds of the three
 * title views llTitle, llTitle1 and llTitle2, then asks the fragment to recolour the tab texts,
 * passing 2.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final GroupManagementFragment fragment;

    public TabSwitchClickListener(GroupManagementFragment privateChatFragment) {
        this.fragment = privateChatFragment;
    }

    @Override
    public final void onClick(View view) {
        GroupManagementFragment privateChatFragment = this.fragment;
        GroupManagementFragment.Companion companion = GroupManagementFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privateChatFragment, "");
        View view2 = privateChatFragment.getView();
        RelativeLayout relativeLayout = null;
        LinearLayout llTitle = view2 == null ? null : (LinearLayout) view2.findViewById(R.id.llTitle);
        // Each title view must be present in the fragment's current layout; a missing one fails
        // its non-null check and stops the remaining updates.
        kotlin.jvm.internal.Intrinsics.checkNotNull(llTitle);
        llTitle.setBackgroundResource(R.drawable.shape_corners_8_solid_114aba);
        View view3 = privateChatFragment.getView();
        LinearLayout llTitle1 = view3 == null ? null : (LinearLayout) view3.findViewById(R.id.llTitle1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(llTitle1);
        // llTitle1 gets a different drawable from the other two, which share one.
        llTitle1.setBackgroundResource(R.drawable.shape_corners_8_solid_oa114aba);
        View view4 = privateChatFragment.getView();
        if (view4 != null) {
            relativeLayout = (RelativeLayout) view4.findViewById(R.id.llTitle2);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(relativeLayout);
        relativeLayout.setBackgroundResource(R.drawable.shape_corners_8_solid_114aba);
        Activity activity = privateChatFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        // setTabTextColor receives the application context of the fragment's activity, so the
        // fragment must still be attached here.
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "activity!!.applicationContext");
        privateChatFragment.setTabTextColor(applicationContext, 2);
    }
}
