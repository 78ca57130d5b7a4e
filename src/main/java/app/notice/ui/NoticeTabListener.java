/*
 * Switches the notice screen between its tabs. Each selection first hides the no-data view, the
 * empty container and recyclerView, and shows rvNotice. It then branches on the position.
 * Positions 0–2 store a tab type on the fragment and refresh the view model with it;
 * NoticeScrollListener later reuses that type for paging. Position 3 searches blocked users and
 * shows recyclerView instead of rvNotice. Position 4 shows only the empty container. Any other
 * position keeps just the reset state.
 */
package app.notice.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.seltanex.app.R;
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView;

import app.base.Span;
import app.base.TabSelectedListener;
import app.ui.viewmodel.NoticeViewModel;
import app.ui.viewmodel.SearchBlockedUsersCoroutine;
import app.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeTabListener implements TabSelectedListener {
    public final NoticeFragment owner;

    public NoticeTabListener(NoticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(int position, Span tabData) {
        Intrinsics.checkNotNullParameter(tabData, "tabData");

        // Each lookup casts without a null check, so this listener needs the fragment's view to
        // exist.
        View view = owner.getView();
        ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.vNodata))).setVisibility(View.GONE);

        View view2 = owner.getView();
        ((SwipeMenuRecyclerView) (view2 == null ? null : view2.findViewById(R.id.rvNotice))).setVisibility(View.VISIBLE);

        View view3 = owner.getView();
        ((ConstraintLayout) (view3 == null ? null : view3.findViewById(R.id.vEmptyContainer))).setVisibility(View.GONE);

        View view4 = owner.getView();
        ((SwipeMenuRecyclerView) (view4 == null ? null : view4.findViewById(R.id.recyclerView))).setVisibility(View.GONE);

        // Tab positions and stored types differ: positions 0, 1 and 2 map to types 0, 3 and 4.
        switch (position) {
            case 0: {
                // The type is stored before refreshAll so later page fetches from the scroll
                // listener use the same type.
                owner.tabType = 0;
                owner.getViewModel().refreshAll(0);
                break;
            }
            case 1: {
                owner.tabType = 3;
                owner.getViewModel().refreshAll(3);
                break;
            }
            case 2: {
                owner.tabType = 4;
                View view5 = owner.getView();
                ((SwipeMenuRecyclerView) (view5 == null ? null : view5.findViewById(R.id.rvNotice))).setVisibility(View.VISIBLE);

                View view6 = owner.getView();
                ((SwipeMenuRecyclerView) (view6 == null ? null : view6.findViewById(R.id.recyclerView))).setVisibility(View.GONE);

                owner.getViewModel().refreshAll(4);
                break;
            }
            case 3: {
                // tabType is not changed here, so it keeps the value from the previously selected
                // tab.
                NoticeViewModel viewModel = owner.getViewModel();
                // Mask 3 makes launch use its default context and start mode in place of the two
                // nulls.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SearchBlockedUsersCoroutine(viewModel, null), 3, null);
                View view5 = owner.getView();
                ((SwipeMenuRecyclerView) (view5 == null ? null : view5.findViewById(R.id.rvNotice))).setVisibility(View.GONE);

                View view6 = owner.getView();
                ((SwipeMenuRecyclerView) (view6 == null ? null : view6.findViewById(R.id.recyclerView))).setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                // No fetch and no tabType change; this tab only swaps rvNotice for the empty
                // container.
                View view5 = owner.getView();
                ((SwipeMenuRecyclerView) (view5 == null ? null : view5.findViewById(R.id.rvNotice))).setVisibility(View.GONE);

                View view6 = owner.getView();
                ((ConstraintLayout) (view6 == null ? null : view6.findViewById(R.id.vEmptyContainer))).setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
