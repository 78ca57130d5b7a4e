package app.notice.ui;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.NoticeAdapter;

import com.seltanex.app.R;
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the notice list to rvNotice. The adapter is built on the first non-null emission, and
 * later emissions only swap its items.
 */
public final class NoticeListObserver implements Observer {
    public final NoticeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List notices = (List) obj;
        int position = NoticeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A null emission is ignored entirely, so the list and the placeholder keep their last
        // state.
        if (notices != null) {
            Intrinsics.checkNotNullParameter(notices, "data");
            // presenter also marks that setup is done. Layout manager and adapter are attached
            // once and reused afterwards.
            if (fragment.presenter == null) {
                Activity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());

                View rootView = fragment.getView();
                ((SwipeMenuRecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rvNotice))).setLayoutManager(layoutManager);
                fragment.presenter = new NoticeAdapter(notices, fragment);
                rootView = fragment.getView();
                ((SwipeMenuRecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rvNotice))).setAdapter(fragment.presenter);
                rootView = fragment.getView();
                RecyclerView.Adapter recyclerAdapter = ((SwipeMenuRecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rvNotice))).getAdapter();
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
            }

            NoticeAdapter presenter = fragment.presenter;
            Intrinsics.checkNotNull(presenter);

            Intrinsics.checkNotNullParameter(notices, "Data");
            // The adapter keeps the emitted list by reference.
            presenter.items = notices;
            presenter.notifyDataSetChanged();
            View rootView = fragment.getView();
            // The no-data view shows only for an empty list and is hidden otherwise.
            if (notices.isEmpty()) {
                ((ConstraintLayout) (rootView == null ? null : rootView.findViewById(R.id.vNodata))).setVisibility(View.VISIBLE);
            } else {
                ((ConstraintLayout) (rootView == null ? null : rootView.findViewById(R.id.vNodata))).setVisibility(View.GONE);
            }
        }

    }

    public NoticeListObserver(NoticeFragment fragment) {
        this.fragment = fragment;
    }
}
