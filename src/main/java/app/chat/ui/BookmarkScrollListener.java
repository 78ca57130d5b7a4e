/*
 * Triggers load-more for the bookmark list when scrolling stops at the last item. onScrolled
 * records in isAtEnd whether the latest scroll step moved down. onScrollStateChanged reads that
 * flag once the list goes idle. For a linear layout it then launches one of three load tasks in
 * the view model's scope, chosen by the view model's mode value. The view model is fetched from
 * the fragment each time, so mode is read fresh on every idle event.
 */
package app.chat.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.collect.model.BookMarkModel;
import app.collect.model.LoadMorePostTask;
import app.collect.model.LoadMoreRecordTask;
import app.collect.model.LoadMoreRestaurantTask;

import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;

import java.util.Objects;

public final class BookmarkScrollListener
        extends RecyclerView.OnScrollListener
        implements View.OnScrollChangeListener {
    /**
     * Written by onScrolled and read by onScrollStateChanged; it stays false until the first
     * scroll callback arrives.
     */
    public boolean isAtEnd;
    public final BookMarkFragment fragment;

    public BookmarkScrollListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The dy test below runs after this one and overwrites its result, so isAtEnd ends true
        // only when dy > 0. A step of dx = 5, dy = 0 leaves it false, while dx = 0, dy = 12 sets
        // it true.
        if (dx > 0) {
            isAtEnd = true;
        } else {
            isAtEnd = false;
        }
        if (dy > 0) {
            isAtEnd = true;
        } else {
            isAtEnd = false;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The end-of-list test runs only once scrolling settles, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView
                    .getLayoutManager();
            boolean linearLayoutManager = layoutManager instanceof LinearLayoutManager;
            if (linearLayoutManager) {
                LinearLayoutManager linearLayoutManager2;
                RecyclerView.LayoutManager layoutManager2 = recyclerView
                        .getLayoutManager();
                if (layoutManager2 instanceof LinearLayoutManager) {
                    linearLayoutManager2 = (LinearLayoutManager) layoutManager2;
                } else {
                    linearLayoutManager2 = null;
                }
                Objects.requireNonNull(linearLayoutManager2);
                int totalItemCount = linearLayoutManager2.getItemCount();
                int lastItem = linearLayoutManager2.findLastVisibleItemPosition();
                // Fires only when the last adapter position is visible and the last scroll step
                // moved down. With 20 items that means lastItem == 19.
                if (lastItem == (totalItemCount - 1) && (isAtEnd)) {
                    Integer integer = fragment.getViewModel().mode.getValue();
                    // Mode 0 loads posts and mode 1 loads restaurants. Any other value, including
                    // null, falls through to the record loader.
                    if (integer == null || integer != 0) {
                        Integer integer2 = fragment.getViewModel().mode.getValue();
                        if (integer2 == null ||
                                integer2 != 1) {
                            BookMarkModel viewModel = fragment.getViewModel();
                            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel) , null , null , new LoadMoreRecordTask(viewModel , null) , 3 , null);
                        } else {
                            BookMarkModel viewModel = fragment.getViewModel();
                            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel) , null , null , new LoadMoreRestaurantTask(viewModel , null) , 3 , null);
                        }
                    } else {
                        BookMarkModel viewModel = fragment.getViewModel();
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel) , null , null , new LoadMorePostTask(viewModel , null) , 3 , null);
                    }
                }
            } else {
                boolean staggeredGridLayoutManager = layoutManager instanceof StaggeredGridLayoutManager;
                RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                if (staggeredGridLayoutManager) {
                    StaggeredGridLayoutManager linearLayoutManager2;
                    if (layoutManager2 instanceof StaggeredGridLayoutManager) {
                        linearLayoutManager2 = (StaggeredGridLayoutManager) layoutManager2;
                    } else {
                        linearLayoutManager2 = null;
                    }
                    Objects.requireNonNull(linearLayoutManager2);
                    int totalItemCount = linearLayoutManager2.getItemCount();
                    // A staggered grid reports one last-visible position per span, and only span
                    // 0's is compared. This branch writes the mode to the log and launches no
                    // task.
                    int lastItem = linearLayoutManager2.findLastVisibleItemPositions(null)[0];
                    if (lastItem == (totalItemCount - 1) && (isAtEnd)) {
                        Log.e("BookMarkFragment" , "收藏1=" +
                                fragment.getViewModel().mode.getValue());
                        Integer integer = fragment.getViewModel().mode.getValue();
                        if (integer != null) {
                            integer.intValue();
                        }
                    }
                } else if (layoutManager2 instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager3 = (LinearLayoutManager) layoutManager2;
                }
            }
        }
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }
}
