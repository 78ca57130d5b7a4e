/*
 * On click, gives llTitle1 one background drawable and llTitle and llTitle2 another. It then
 * updates the tab text colours through the fragment with index 2.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

import java.util.Objects;

public final class TitleTabClickListener implements View.OnClickListener {
    public final GroupManagementFragment fragment;

    public TitleTabClickListener(GroupManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Highlights the second title tab and switches to it.
        View root = fragment.getView();
        // Each view is looked up from the fragment's current view, and requireNonNull throws if
        // the view is gone or the id is absent. llTitle2 is cast to RelativeLayout, while the
        // other two are cast to LinearLayout.
        View title = root == null ? null : root.findViewById(R.id.llTitle);
        Objects.requireNonNull(title);
        ((LinearLayout) title).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View root1 = fragment.getView();
        View title1 = root1 == null ? null : root1.findViewById(R.id.llTitle1);
        Objects.requireNonNull(title1);
        ((LinearLayout) title1).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        View root2 = fragment.getView();
        View title2 = root2 == null ? null : root2.findViewById(R.id.llTitle2);
        Objects.requireNonNull(title2);
        ((RelativeLayout) title2).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        Activity activity = fragment.getActivity();
        Objects.requireNonNull(activity);
        // The application context, not the activity, is what setTabTextColor receives along with
        // index 2.
        Context applicationContext = activity.getApplicationContext();
        fragment.setTabTextColor(applicationContext , 2);
    }
}
