package app.chat.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.adapter.GroupNoticeAdapter;
import app.notice.GroupNotice;

import com.seltanex.app.R;
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeListObserver implements Observer {

    public final GroupNoticeFragment owner;

    public NoticeListObserver(GroupNoticeFragment groupNoticeFragment) {
        owner = groupNoticeFragment;
    }

    @Override
    public final void onChanged(Object it) {
        Fragment fragment = owner;
        List list = (List) it;
        int index = GroupNoticeFragment.index;
        Intrinsics.checkNotNullParameter(fragment, "");
        ArrayList emperors = new ArrayList();
        int size = list.size();
        ListAdapter listAdapter = null;
        if (size == 0) {
            View view = fragment.getView();
            ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeAllFoodRecord))).setVisibility(8);
            view = fragment.getView();
            ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.vEmptyContainer))).setVisibility(0);
        } else {
            View view = fragment.getView();
            ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeAllFoodRecord))).setVisibility(0);
            view = fragment.getView();
            ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.vEmptyContainer))).setVisibility(8);
        }
        int i3 = 0;
        int size2 = list.size() - 1;
        if (size2 >= 0) {
            do {
                int i4 = i3 + 1;
                if (((GroupNotice) list.get(i3)).actionType == 4 && ((GroupNotice) list.get(i3)).contentType == 0) {
                    Object obj = list.get(i3);
                    Intrinsics.checkNotNullExpressionValue(obj, "emperors[i]");
                    emperors.add(obj);
                }
                if (i4 > size2) {
                    break;
                }
                i3 = i4;
            } while (true);
        }
        View view = fragment.getView();
        RecyclerView recyclerView = (SwipeMenuRecyclerView) (view == null ? null : view.findViewById(R.id.rvNotice));
        RecyclerView.Adapter adapter;
        if (recyclerView == null) {
            adapter = null;
        } else {
            adapter = recyclerView.getAdapter();
        }
        if (adapter instanceof GroupNoticeAdapter) {
            listAdapter = (GroupNoticeAdapter) adapter;
        }
        if (listAdapter != null) {
            listAdapter.submitList(emperors);
        }
    }
}
