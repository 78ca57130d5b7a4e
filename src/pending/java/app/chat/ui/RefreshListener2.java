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
        // The request is read on every pull, so each refresh uses whatever the fragment holds at
        // that moment.
        fragment.getViewModel().refresh(fragment.getRequest());
    }
}
