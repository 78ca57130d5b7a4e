/*
 * LiveData observer that, on a true value, removes the child at replyCount from the comment group
 * at loadedCount. It then rebuilds the display list and refreshes the adapter; a false value
 * leaves the list unchanged.
 */
package app.foodrecord.detail;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveSelectedMediaObserver implements Observer {
    public final RecordDetailFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment recordDetailFragment = this.fragment;
        Boolean bool = (Boolean) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(recordDetailFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // loadedCount picks the group and replyCount the child within it, and both must point
            // at existing entries.
            recordDetailFragment.groupItems.get(recordDetailFragment.loadedCount).children.remove(recordDetailFragment.replyCount);
            recordDetailFragment.buildDisplayList(0);
            RecyclerView.Adapter adapter = recordDetailFragment.commentListener;
            // commentListener must be set before this observer fires; the check throws when it is
            // null.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    public RemoveSelectedMediaObserver(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }
}
