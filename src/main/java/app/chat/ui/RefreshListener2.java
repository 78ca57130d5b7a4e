package app.chat.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    public final GroupFragment fragment;

    public RefreshListener2(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        GroupFragment fragment = this.fragment;
        GroupFragment.Companion companion = GroupFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A pull searches the group list again, as the list's own pull-to-refresh does.
        fragment.getViewModel().search();
    }
}
