/*
 * Reconfigures the shared bookmark RecyclerView whenever a tab is chosen, then asks the view model
 * to load that tab's data. Each handled index gets its own layout manager, DiscoveryAdapter type
 * and item action listener. Tabs 1 and 2 also get a background colour. An index other than 0, 1 or
 * 2 leaves the list as it was but still launches ClickTabTask.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.TabAction;
import app.base.TabActionListener;
import app.collect.model.BookMarkModel;
import app.collect.model.ClickTabTask;
import app.collect.ui.listener.DiscoveryAdapter;

import com.seltanex.app.R;

import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;

import java.util.Objects;

public final class BookmarkTabListener implements TabActionListener {
    public final BookMarkFragment fragment;

    public BookmarkTabListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabAction(int index , TabAction tabData) {
        fragment.currentPage = index;
        // The selected index is stored on the fragment first. The no-data panel is then hidden (8
        // is View.GONE) on every switch, before the list is rebuilt.
        View view = fragment.getView();
        ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.vNodata))).setVisibility(8);
        // Tab 0 uses a vertical linear list with adapter type 3, tab 1 a two-span staggered grid
        // with type 1, and tab 2 a linear list with type 0. The adapter type number is not the tab
        // index.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    DiscoveryAdapter adapter;
                    View root = fragment.getView();
                    RecyclerView rvBookMark = (RecyclerView) (root == null ? null : root.findViewById(R.id.rvBookMark));
                    if (rvBookMark != null) {
                        Context context = rvBookMark.getContext();
                        rvBookMark.setLayoutManager(new LinearLayoutManager(context));
                        FragmentActivity activity = fragment.getActivity();
                        Objects.requireNonNull(activity);
                        adapter = new DiscoveryAdapter(0 , activity);
                        adapter.listener = new PostActionListener2(fragment);
                        rvBookMark.setAdapter(adapter);
                    }
                    // The list is looked up again outside the null check, so the background is set
                    // on whatever view the fragment holds at that moment.
                    View root1 = fragment.getView();
                    rvBookMark = (RecyclerView) (root1 == null ? null : root1.findViewById(R.id.rvBookMark));
                    Context localContext = fragment.getContext();
                    Objects.requireNonNull(localContext);
                    rvBookMark.setBackgroundColor(ContextCompat.getColor(localContext , R.color.color_pale_grey));
                }
            } else {
                DiscoveryAdapter adapter;
                View root = fragment.getView();
                RecyclerView rvBookMark = (RecyclerView) (root == null ? null : root.findViewById(R.id.rvBookMark));
                if (rvBookMark != null) {
                    // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
                    rvBookMark.setLayoutManager(new StaggeredGridLayoutManager(2 , 1));
                    FragmentActivity activity = fragment.getActivity();
                    Objects.requireNonNull(activity);
                    adapter = new DiscoveryAdapter(1 , activity);
                    adapter.listener = new PostActionListener3(fragment);
                    rvBookMark.setAdapter(adapter);
                }
                View root1 = fragment.getView();
                rvBookMark = (RecyclerView) (root1 == null ? null : root1.findViewById(R.id.rvBookMark));
                Context localContext = fragment.getContext();
                Objects.requireNonNull(localContext);
                rvBookMark.setBackgroundColor(ContextCompat.getColor(localContext , R.color.color_white));
            }
        } else {
            DiscoveryAdapter adapter;
            View root = fragment.getView();
            RecyclerView rvBookMark = (RecyclerView) (root == null ? null : root.findViewById(R.id.rvBookMark));
            if (rvBookMark != null) {
                Context context = rvBookMark.getContext();
                rvBookMark.setLayoutManager(new LinearLayoutManager(context));
                FragmentActivity activity = fragment.getActivity();
                Objects.requireNonNull(activity);
                adapter = new DiscoveryAdapter(3 , activity);
                // Only tab 0 hands the adapter itself to its listener; the other tabs' listeners
                // receive just the fragment.
                adapter.listener = new PostActionListener(fragment , adapter);
                rvBookMark.setAdapter(adapter);
            }
        }
        // Runs after the layout and adapter swap and for every index, so ClickTabTask always
        // receives the raw tab index.
        BookMarkModel viewModel = fragment.getViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel) , null , null , new ClickTabTask(viewModel , index , null) , 3 , null);
    }
}
