package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final PrivateChatFragment fragment;

    public TabSwitchClickListener(PrivateChatFragment privateChatFragment) {
        this.fragment = privateChatFragment;
    }

    @Override
    public final void onClick(View view) {
        PrivateChatFragment privateChatFragment = this.fragment;
        PrivateChatFragment.Companion companion = PrivateChatFragment.Companion;
        n.q.c.j_2.e(privateChatFragment, "");
        View view2 = privateChatFragment.getView();
        RelativeLayout relativeLayout = null;
        LinearLayout llTitle = view2 == null ? null : (LinearLayout) view2.findViewById(R.id.llTitle);
        n.q.c.j_2.c(llTitle);
        llTitle.setBackgroundResource(R.drawable.shape_corners_8_solid_114aba);
        View view3 = privateChatFragment.getView();
        LinearLayout llTitle1 = view3 == null ? null : (LinearLayout) view3.findViewById(R.id.llTitle1);
        n.q.c.j_2.c(llTitle1);
        llTitle1.setBackgroundResource(R.drawable.shape_corners_8_solid_oa114aba);
        View view4 = privateChatFragment.getView();
        if (view4 != null) {
            relativeLayout = (RelativeLayout) view4.findViewById(R.id.llTitle2);
        }
        n.q.c.j_2.c(relativeLayout);
        relativeLayout.setBackgroundResource(R.drawable.shape_corners_8_solid_114aba);
        Activity activity = privateChatFragment.getActivity();
        n.q.c.j_2.c(activity);
        Context applicationContext = activity.getApplicationContext();
        n.q.c.j_2.d(applicationContext, "activity!!.applicationContext");
        privateChatFragment.selectTab(applicationContext, 2);
    }
}
