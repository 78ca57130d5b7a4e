/*
 * On click, restyles the three title containers of GroupManagementFragment and calls its
 * setTabTextColor with the application context and 3.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.seltanex.app.R;

public final class TitleBackgroundClickListener implements View.OnClickListener {

    public final GroupManagementFragment owner;

    public TitleBackgroundClickListener(GroupManagementFragment loginFragment) {
        this.owner = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        GroupManagementFragment loginFragment = this.owner;
        GroupManagementFragment.Companion companion = GroupManagementFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "");
        // llTitle and llTitle1 get the same 114aba rounded background, while llTitle2 gets the
        // oa114aba variant.
        View view2 = loginFragment.getView();
        View findViewById = view2 == null ? null : view2.findViewById(R.id.llTitle);
        // Each lookup is null-checked, so a missing view or id fails with a NullPointerException
        // before that container is styled.
        kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById);
        ((LinearLayout) findViewById).setBackgroundResource(R.drawable.shape_corners_8_solid_114aba);

        View view3 = loginFragment.getView();
        View findViewById2 = view3 == null ? null : view3.findViewById(R.id.llTitle1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById2);
        ((LinearLayout) findViewById2).setBackgroundResource(R.drawable.shape_corners_8_solid_114aba);
        View view4 = loginFragment.getView();
        // llTitle2 is cast to RelativeLayout, unlike the two LinearLayout titles; the cast must
        // match the layout's real type, or a ClassCastException is thrown.
        View findViewById3 = view4 == null ? null : view4.findViewById(R.id.llTitle2);
        kotlin.jvm.internal.Intrinsics.checkNotNull(findViewById3);
        ((RelativeLayout) findViewById3).setBackgroundResource(R.drawable.shape_corners_8_solid_oa114aba);
        Activity activity = loginFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        // The application context, not the activity, is handed to setTabTextColor, but the
        // activity must still be attached to obtain it.
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "activity!!.applicationContext");
        loginFragment.setTabTextColor(applicationContext, 3);
    }
}
