package app.notice.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

/**
 * A click on the second tab passes 2 to clickFollower; FirstTabClickListener passes 1 for the
 * other tab.
 */
public final class SecondTabClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    @Override
    public final void onClick(View v) {
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().clickFollower(2);
    }

    public SecondTabClickListener(ProfileFragment fragmentInstance) {
        fragment = fragmentInstance;
    }
}
