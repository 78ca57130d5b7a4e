/*
 * Click handler that switches the create-group header to its third title, changing the backgrounds
 * of llTitle, llTitle1 and llTitle2.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBackgroundClickListener2 implements View.OnClickListener {
    public final ChatCreateGroupFragment fragment;

    public TitleBackgroundClickListener2(ChatCreateGroupFragment emperorChatFragment) {
        this.fragment = emperorChatFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment emperorChatFragment = this.fragment;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        Intrinsics.checkNotNullParameter(emperorChatFragment, "this$0");
        // Grey out the first two titles and highlight the third one.
        View view2 = emperorChatFragment.getView();
        View view3 = null;
        // getView() is read again for each title, so a view that disappears between lookups yields
        // null.
        View findViewById = view2 == null ? null : view2.findViewById(R.id.llTitle);
        // Throws if the fragment has no view or the layout lacks llTitle.
        Intrinsics.checkNotNull(findViewById);
        ((LinearLayout) findViewById).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view4 = emperorChatFragment.getView();
        View findViewById2 = view4 == null ? null : view4.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(findViewById2);
        ((LinearLayout) findViewById2).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        View view5 = emperorChatFragment.getView();
        if (view5 != null) {
            // The third title is looked up only when a view exists; otherwise view3 stays null and
            // the check below throws.
            view3 = view5.findViewById(R.id.llTitle2);
        }
        Intrinsics.checkNotNull(view3);
        ((RelativeLayout) view3).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
    }
}
