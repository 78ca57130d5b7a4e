/*
 * Handles a new group list by queuing a CreateEmperorViewModelTask on the main thread and handing
 * the list to the DiscoveryAdapter from the discovery package, if the group RecyclerView has one.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.discovery.DiscoveryAdapter;

import com.seltanex.app.R;

import java.util.List;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class GroupListObserver implements Observer {
    public final GroupFragment fragment;

    public GroupListObserver(GroupFragment groupFragment) {
        this.fragment = groupFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final GroupFragment this$0 = this.fragment;
        final List list = (List) obj;
        int i = GroupFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Null emissions are ignored completely, so neither the task nor the submit happens.
        if (list != null) {
            // The task is queued, not run now. When onChanged runs on the main thread, as LiveData
            // observers do, the task runs only after submitList below has returned.
            new Handler(Looper.getMainLooper()).post(new CreateEmperorViewModelTask(this$0));
            View view = this$0.getView();
            ListAdapter listAdapter = null;
            RecyclerView recyclerView = view == null ? null : (RecyclerView) view.findViewById(R.id.recyclerViewgroup);
            RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            if (adapter instanceof DiscoveryAdapter) {
                listAdapter = (DiscoveryAdapter) adapter;
            }
            if (listAdapter != null) {
                listAdapter.submitList(list);
            }
        }
    }
}
