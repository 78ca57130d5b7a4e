/*
 * Watches a text field on the group management screen and restyles its title row on every edit.
 * Each of the three TextWatcher callbacks does the same work. llTitle and llTitle2 get the 707070
 * background and llTitle1 gets the 10b6ff background. Then the fragment's setTabTextColor is
 * called with the application context and 2. One keystroke therefore restyles the row three times,
 * and the text itself is never read.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

public final class TitleTextWatcher2 implements TextWatcher {
    public final GroupManagementFragment fragment;

    public TitleTextWatcher2(GroupManagementFragment groupManagementFragment) {
        this.fragment = groupManagementFragment;
    }

    /**
     * Runs last of the three callbacks, after the new text is in place. Its body repeats the other
     * two callbacks, so a change here must be copied to them to keep the styling the same.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
        View view = this.fragment.getView();
        // view4 stays null if the fragment has no view, and the call on it then throws. The first
        // two lookups fail the same way.
        View view4 = null;
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.llTitle))).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view2 = this.fragment.getView();
        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.llTitle1))).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        View view3 = this.fragment.getView();
        if (view3 != null) {
            view4 = view3.findViewById(R.id.llTitle2);
        }
        ((RelativeLayout) view4).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        GroupManagementFragment groupManagementFragment = this.fragment;
        Activity activity = groupManagementFragment.getActivity();
        // Throws if the fragment is detached from its activity. The application context, not the
        // activity, is what setTabTextColor receives.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "activity!!.applicationContext");
        groupManagementFragment.setTabTextColor(applicationContext, 2);
    }

    /**
     * Runs before the edit is applied. The start, count and after arguments are not read.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
        View view = this.fragment.getView();
        View view4 = null;
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.llTitle))).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view2 = this.fragment.getView();
        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.llTitle1))).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        View view3 = this.fragment.getView();
        if (view3 != null) {
            view4 = view3.findViewById(R.id.llTitle2);
        }
        ((RelativeLayout) view4).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        GroupManagementFragment groupManagementFragment = this.fragment;
        Activity activity = groupManagementFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "activity!!.applicationContext");
        groupManagementFragment.setTabTextColor(applicationContext, 2);
    }

    /**
     * Runs after the characters are replaced but before afterTextChanged. The start, before and
     * count arguments are not read.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
        View view = this.fragment.getView();
        View view4 = null;
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.llTitle))).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view2 = this.fragment.getView();
        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.llTitle1))).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        View view3 = this.fragment.getView();
        if (view3 != null) {
            view4 = view3.findViewById(R.id.llTitle2);
        }
        ((RelativeLayout) view4).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        GroupManagementFragment groupManagementFragment = this.fragment;
        Activity activity = groupManagementFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "activity!!.applicationContext");
        groupManagementFragment.setTabTextColor(applicationContext, 2);
    }
}
