/*
 * LiveData observer that removes the comment group selected by the fragment's sortMode whenever
 * any value arrives. It then rebuilds the display list from 0 and refreshes the whole adapter.
 */
package app.foodrecord.detail;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveCurrentMediaObserver implements Observer {
    public final RecordDetailFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment recordDetailFragment = this.fragment;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(recordDetailFragment, "this$0");
        // The delivered value is not read; sortMode alone chooses what is removed.
        recordDetailFragment.groupItems.remove(recordDetailFragment.sortMode);
        recordDetailFragment.buildDisplayList(0);
        RecyclerView.Adapter adapter = recordDetailFragment.commentListener;
        Intrinsics.checkNotNull(adapter);
        // A full refresh redraws every row, since rows after the removed group change position.
        adapter.notifyDataSetChanged();
    }

    public RemoveCurrentMediaObserver(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }
}
