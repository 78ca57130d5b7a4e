/*
 * Smoothly scrolls the group fragment's discovery list back to its first item when run.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 滑动到顶部
 */
public final class ScrollToTopRunnable2 implements Runnable {
    public final GroupFragment owner;

    public ScrollToTopRunnable2(GroupFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Fragment this_ = this.owner;
        int i = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter((GroupFragment) this_, "this$0");
        View view = this_.getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vDiscovery));
        // The view or list may be gone by the time a delayed run happens; then nothing is done.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
