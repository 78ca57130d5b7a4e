/*
 * Loads more notices when the list settles at its last item after a downward scroll. onScrolled
 * records the direction of the latest movement. onScrollStateChanged checks the position once
 * scrolling stops and launches NoticeAllListFetch for the fragment's current tabType. The View
 * scroll callback does nothing.
 */
package app.notice.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewmodel.NoticeAllListFetch;
import app.ui.viewmodel.NoticeViewModel;
import app.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeScrollListener extends RecyclerView.OnScrollListener implements View.OnScrollChangeListener {

    public final NoticeFragment owner;

    public NoticeScrollListener(NoticeFragment v) {
        owner = v;
    }

    /**
     * Set on every onScrolled call and read only when scrolling goes idle, so it reflects the last
     * movement before stopping.
     */
    public boolean isScrollDown;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        if (dx > 0)
            isScrollDown = true;
        else isScrollDown = false;
        // Positive dy means content moved toward the end of the list; a zero or upward step clears
        // the flag.
        if (dy <= 0)
            isScrollDown = false;
        else isScrollDown = true;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Acting only at idle triggers at most one check per gesture, not one per scrolled frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            LinearLayoutManager layoutManager = (manager instanceof LinearLayoutManager)
                    ? ((LinearLayoutManager) manager) : null;
            Intrinsics.checkNotNull(layoutManager);
            int itemTotalCount = layoutManager.getItemCount();
            // With 20 items, a last visible position of 19 triggers a fetch, while 18 does not.
            if (layoutManager.findLastVisibleItemPosition()
                    == itemTotalCount - 1 && isScrollDown) {
                NoticeViewModel viewModel = owner.getViewModel();
                // tabType is read at fetch time, so paging follows whatever NoticeTabListener last
                // stored.
                int tabType = owner.tabType;
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new NoticeAllListFetch(viewModel, tabType, null), 3, null);
            }
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int scrollXOld, int scrollYOld) {

    }
}
