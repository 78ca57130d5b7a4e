/*
 * Scroll listener for a profile list that can launch a load-more coroutine in the profile view
 * model's scope. Method b records from each scroll delta whether dy was positive. Method a, when
 * given state 0, compares a value from the layout manager's l1() or h1(null) with I() minus one.
 * It launches the load only if they match and the last recorded dy was positive. Linear and
 * staggered grid layout managers are handled; any other layout manager, and the View scroll
 * callback, do nothing.
 */
package app.notice.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.profile2.LoadMoreRecordCoroutine;
import app.profile2.ProfileViewModel;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class InfiniteScrollListener extends RecyclerView.r_2 implements View.OnScrollChangeListener {
    /**
     * Written by b on every scroll and read by a, so a stop is acted on only if the latest delta
     * had positive dy.
     */
    public boolean scrolledDown;
    public final ProfileFragment fragment;

    public InfiniteScrollListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only state 0 is acted on; any other newState returns without checks.
        if (newState == 0) {
            RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
            int i = 0;
            if (layoutManager instanceof LinearLayoutManager) {
                RecyclerView.m_2 layoutManager2 = recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = null;
                if (layoutManager2 instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager2;
                }
                // The second lookup is type-checked and cast again; a null here would throw.
                kotlin.jvm.internal.Intrinsics.checkNotNull(linearLayoutManager);
                int I = linearLayoutManager.I();
                // For example, if I() returns 10, the condition holds only when l1() returns 9.
                if (linearLayoutManager.l1() == I - 1) {
                    i = 1;
                }
                if (i != 0 && this.scrolledDown) {
                    ProfileFragment profileFragment = this.fragment;
                    ProfileFragment.Companion companion = ProfileFragment.Companion;
                    ProfileViewModel viewModel = profileFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadMoreRecordCoroutine(viewModel, null), 3, null);
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                RecyclerView.m_2 layoutManager3 = recyclerView.getLayoutManager();
                StaggeredGridLayoutManager staggeredGridLayoutManager = null;
                if (layoutManager3 instanceof StaggeredGridLayoutManager) {
                    staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager3;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(staggeredGridLayoutManager);
                int I2 = staggeredGridLayoutManager.I();
                // For the grid, only element 0 of the array from h1(null) is compared; it too must
                // equal 9 when I() returns 10.
                if (staggeredGridLayoutManager.h1(null)[0] == I2 - 1) {
                    i = 1;
                }
                if (i != 0 && this.scrolledDown) {
                    ProfileFragment profileFragment2 = this.fragment;
                    ProfileFragment.Companion companion2 = ProfileFragment.Companion;
                    ProfileViewModel viewModel2 = profileFragment2.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new LoadMoreRecordCoroutine(viewModel2, null), 3, null);
                }
            }
        }
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The dx branch is overwritten on the last line, so the result depends only on dy. For
        // example, dx = 5 and dy = -3 give false, and dx = 0 and dy = 4 give true.
        boolean z = true;
        if (dx > 0) {
            this.scrolledDown = true;
        } else {
            this.scrolledDown = false;
        }
        if (dy <= 0) {
            z = false;
        }
        this.scrolledDown = z;
    }

    /**
     * Empty, so scroll changes reported through the View interface are ignored.
     */
    @Override
    public void onScrollChange(View view, int i, int i2, int i3, int i4) {
    }
}
