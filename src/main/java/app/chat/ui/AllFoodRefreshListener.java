package app.chat.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the shop's all-records list: reloads the records of the fragment's shop.
 */
public final class AllFoodRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllFoodRecordFragment fragment;

    public AllFoodRefreshListener(AllFoodRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getViewModel().refreshAll(fragment.getPostId2());
    }
}
