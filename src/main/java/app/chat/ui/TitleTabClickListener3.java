/*
 * Marks the first title tab as selected when it is tapped. It gives llTitle the 10b6ff background
 * and resets llTitle1 and llTitle2 to the 707070 one, so exactly one of the three shows as
 * selected.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleTabClickListener3 implements View.OnClickListener {
    public final ChatCreateGroupFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment_ = this.fragment;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        // Throws before any view changes if the fragment reference is null.
        Intrinsics.checkNotNullParameter(fragment_, "this$0");

        View root = fragment_.getView();
        View llTitle = root == null ? null : root.findViewById(R.id.llTitle);
        // Throws if the fragment has no view or the id is missing, so a detached fragment fails
        // here, not with a silent no-op.
        Intrinsics.checkNotNull(llTitle);
        ((LinearLayout) llTitle).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        root = fragment_.getView();
        View llTitle1 = root == null ? null : root.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(llTitle1);
        ((LinearLayout) llTitle1).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        root = fragment_.getView();
        View llTitle2 = root == null ? null : root.findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(llTitle2);
        ((RelativeLayout) llTitle2).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }

    public TitleTabClickListener3(ChatCreateGroupFragment fragment2) {

        this.fragment = fragment2;
    }
}
