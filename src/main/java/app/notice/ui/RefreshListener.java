package app.notice.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

/**
 * Pull-to-refresh only asks the view model to reload; the refresh indicator is not touched here.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProfileFragment fragment;

    @Override
    public final void onRefresh() {
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().refresh();
    }

    public RefreshListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
