package app.chat.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AdapterFragment owner;

    public SwipeRefreshListener(AdapterFragment adapterFragment) {
        this.owner = adapterFragment;
    }

    @Override
    public final void onRefresh() {
        AdapterFragment adapterFragment = this.owner;
        int i = AdapterFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterFragment, "");
        adapterFragment.getViewModel().search();
    }
}
