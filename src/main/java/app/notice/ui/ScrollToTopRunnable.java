/*
 * Runnable that smoothly scrolls the notice fragment's discovery list back to its first item.
 */
package app.notice.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public final class ScrollToTopRunnable implements Runnable {
    public final NoticeFragment fragment;

    @Override
    public final void run() {
        NoticeFragment noticeFragment = this.fragment;
        int i = NoticeFragment.defaultPosition;
        // Throws if built with a null fragment. A missing view or list, by contrast, only makes
        // the run do nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeFragment, "");
        View view = noticeFragment.getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vDiscovery));
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public ScrollToTopRunnable(NoticeFragment fragment) {
        this.fragment = fragment;
    }
}
