/*
 * When run, smoothly scrolls the bookmark fragment's vDiscovery RecyclerView back to its first
 * item. Nothing happens if the fragment has no view or the list is not in it.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    public final BookMarkFragment fragment;

    public ScrollToTopRunnable(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override
    public final void run() {
        BookMarkFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vDiscovery));
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
