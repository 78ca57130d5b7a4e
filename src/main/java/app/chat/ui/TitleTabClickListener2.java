/*
 * Click listener for the group management title tabs. It gives llTitle one background drawable and
 * gives llTitle1 and llTitle2 another. It then calls the fragment's setTabTextColor with index 1.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleTabClickListener2 implements View.OnClickListener {
    public final GroupManagementFragment fragment;

    public TitleTabClickListener2(GroupManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        GroupManagementFragment fragment = this.fragment;
        GroupManagementFragment.Companion companion = GroupManagementFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        // Each view is looked up again from the fragment's root; if there is no root or no such
        // view, the check throws before any background is changed.
        View title = root == null ? null : root.findViewById(R.id.llTitle);
        Intrinsics.checkNotNull(title);
        ((LinearLayout) title).setBackgroundResource(R.drawable.shape_corners_8_solid_oa114aba);
        View root1 = fragment.getView();
        View title1 = root1 == null ? null : root1.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(title1);
        ((LinearLayout) title1).setBackgroundResource(R.drawable.shape_corners_8_solid_114aba);
        View root2 = fragment.getView();
        View title2 = root2 == null ? null : root2.findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(title2);
        ((RelativeLayout) title2).setBackgroundResource(R.drawable.shape_corners_8_solid_114aba);
        Activity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity!!.applicationContext");
        // Tab text colouring is given the application context; the activity must still be attached
        // to supply it.
        fragment.setTabTextColor(applicationContext, 1);
    }
}
