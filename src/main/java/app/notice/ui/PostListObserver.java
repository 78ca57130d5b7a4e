package app.notice.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the notice recycler view and switches between the list and the no-data view.
 */
public final class PostListObserver implements Observer {
    public final NoticeFragment fragment;

    @Override
    public final void onChanged(Object p0) {
        List list = (List) p0;
        int position = NoticeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission changes nothing on screen.
        if (list != null) {
            // Empty list: show the placeholder and hide the list. The previous adapter stays
            // attached.
            if (list.isEmpty()) {
                // getView() must be non-null whenever this observer fires, since every lookup here
                // dereferences it directly.
                fragment.getView().findViewById(R.id.vNodata).setVisibility(View.VISIBLE);
                fragment.getView().findViewById(R.id.recyclerView).setVisibility(View.GONE);
            } else {
                fragment.getView().findViewById(R.id.vNodata).setVisibility(View.GONE);
                fragment.getView().findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);

                Intrinsics.checkNotNullParameter(list, "data");
                // Each non-empty emission builds a new layout manager and adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity().getApplicationContext());

                ((SwipeMenuRecyclerView)fragment.getView().findViewById(R.id.recyclerView)).setLayoutManager(layoutManager);

                DividerItemDecoration decoration = new DividerItemDecoration(fragment.getActivity().getApplicationContext(), DividerItemDecoration.VERTICAL);
                ((SwipeMenuRecyclerView)fragment.getView().findViewById(R.id.recyclerView)).addItemDecoration(decoration);

                NoticeFragment.NoticeActionListener actionListener = fragment.actionListener;
                // The new adapter gets the fragment's current action listener and replaces the one
                // stored on the fragment.
                fragment.adapter = new NoticeFragment.NoticeAdapter(list, actionListener);

                ((SwipeMenuRecyclerView)fragment.getView().findViewById(R.id.recyclerView)).setAdapter(fragment.adapter);
                RecyclerView.Adapter recyclerAdapter = ((SwipeMenuRecyclerView)fragment.getView().findViewById(R.id.recyclerView)).getAdapter();
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    public PostListObserver(NoticeFragment fragment) {
        this.fragment = fragment;
    }
}
