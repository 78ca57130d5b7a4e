package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleHighlightClickListener implements View.OnClickListener {

    public final ChatCreateGroupFragment owner;

    public TitleHighlightClickListener(ChatCreateGroupFragment chatCreateGroupFragment) {
        owner = chatCreateGroupFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        Fragment fragment = owner;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        View view2 = null;
        if (view == null) {
            view = null;
        } else {
            view = view.findViewById(R.id.llTitle);
        }
        Intrinsics.checkNotNull(view);
        ((LinearLayout) view).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        view = fragment.getView();
        if (view == null) {
            view = null;
        } else {
            view = view.findViewById(R.id.llTitle1);
        }
        Intrinsics.checkNotNull(view);
        ((LinearLayout) view).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        view = fragment.getView();
        if (view != null) {
            view2 = view.findViewById(R.id.llTitle2);
        }
        Intrinsics.checkNotNull(view2);
        ((RelativeLayout) view2).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }
}
