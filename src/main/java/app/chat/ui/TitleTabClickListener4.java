/*
 * On click, restyles the three title views of ChatCreateGroupFragment: llTitle and llTitle2 get
 * one rounded drawable and llTitle1 another. Unlike TabSwitchClickListener, it changes no text
 * colours.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

public final class TitleTabClickListener4 implements View.OnClickListener {
    public final ChatCreateGroupFragment fragment;

    public TitleTabClickListener4(ChatCreateGroupFragment emperorChatFragment) {
        this.fragment = emperorChatFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        View view2 = fragment.getView();
        RelativeLayout relativeLayout = null;
        LinearLayout llTitle = view2 == null ? null : (LinearLayout) view2.findViewById(R.id.llTitle);
        // Each view is looked up in the current layout and checked; if the fragment has no view or
        // lacks one of the ids, the check throws and the views after it keep their old
        // backgrounds.
        kotlin.jvm.internal.Intrinsics.checkNotNull(llTitle);
        llTitle.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view3 = fragment.getView();
        LinearLayout llTitle1 = view3 == null ? null : (LinearLayout) view3.findViewById(R.id.llTitle1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(llTitle1);
        // Only llTitle1 differs from the other two.
        llTitle1.setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        View view4 = fragment.getView();
        if (view4 != null) {
            relativeLayout = (RelativeLayout) view4.findViewById(R.id.llTitle2);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(relativeLayout);
        relativeLayout.setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }
}
