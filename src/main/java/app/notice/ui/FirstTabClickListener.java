package app.notice.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

/**
 * A click on the first tab passes 1 to clickFollower; SecondTabClickListener passes 2 for the
 * other tab.
 */
public final class FirstTabClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    @Override
    public final void onClick(View v) {
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().clickFollower(1);
    }

    public FirstTabClickListener(ProfileFragment fragmentInstance) {
        fragment = fragmentInstance;
    }
}
