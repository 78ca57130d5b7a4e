/*
 * A Runnable that smoothly scrolls the food record fragment's discovery list back to position 0.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public final class DiscoveryScrollRunnable implements Runnable {
    public final AllFoodRecordFragment discoveryFragment;

    public DiscoveryScrollRunnable(AllFoodRecordFragment allFoodRecordFragment) {
        this.discoveryFragment = allFoodRecordFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Fragment fragment = this.discoveryFragment;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getView() is null before the view is created and after it is destroyed. In that case, or
        // if the list is not in the layout, the scroll is skipped instead of throwing.
        View view = fragment.getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vDiscovery));
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
