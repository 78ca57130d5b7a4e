/*
 * Switches the profile screen between its two lists when a tab is picked, and stores the index on
 * the fragment. Index 0 shows the post list and hides the food list, index 1 does the reverse, and
 * other indexes only update the stored index. Each list is set up lazily: while it has no adapter,
 * choosing its tab gives it a layout manager and an adapter with a listener. The view model is
 * told of the tab click at that point as well.
 */
package app.notice.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.TabEntry;
import app.base.TabSelectListener;
import app.discovery.DiscoveryAdapter;
import app.foodrecord.detail.FoodRecordAdapter;
import app.profile2.ProfileViewModel;
import com.seltanex.app.R;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class ProfileTabSelectListener implements TabSelectListener {
    public final ProfileFragment fragment;

    @Override
    public void onTabSelected(int index, TabEntry tabData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabData, "tabData");
        ProfileFragment profileFragment = fragment;
        // Stored before any view work, so even an index other than 0 or 1 is kept.
        profileFragment.initialTab = index;
        if (index != 0) {
            if (index == 1) {
                View view = profileFragment.getView();
                // Precondition: the fragment's view must exist and contain the food list, or this
                // adapter check throws a NullPointerException.
                if (((RecyclerView) (view == null ? null : view.findViewById(R.id.vFood))).getAdapter() == null) {
                    View view2 = profileFragment.getView();
                    RecyclerView recyclerView = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.vFood));
                    if (recyclerView != null) {
                        // A two-column staggered grid. The 1 is the orientation argument, which is
                        // vertical in StaggeredGridLayoutManager.
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                        FoodRecordAdapter foodRecordAdapter = new FoodRecordAdapter(0);
                        foodRecordAdapter.listener = new ViewStateListener(profileFragment);
                        recyclerView.setAdapter(foodRecordAdapter);
                    }
                    // Reached only while the list had no adapter, so the view model hears of tab 1
                    // once per fresh list, not on each reselect.
                    profileFragment.getViewModel().clickTab(index);
                }
                View view2 = profileFragment.getView();
                ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.vFood))).setVisibility(View.VISIBLE);
                View view3 = profileFragment.getView();
                ((RecyclerView) (view3 != null ? view3.findViewById(R.id.vProfile) : null)).setVisibility(View.GONE);
            }
        } else {
            View view2 = profileFragment.getView();
            if (((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.vProfile))).getAdapter() == null) {
                View view3 = profileFragment.getView();
                RecyclerView recyclerView2 = (RecyclerView) (view3 == null ? null : view3.findViewById(R.id.vProfile));
                if (recyclerView2 != null) {
                    Context context = recyclerView2.getContext();
                    recyclerView2.setLayoutManager(new LinearLayoutManager(context));
                    // The post list uses a vertical linear layout with the default item animator
                    // and a discovery adapter built on the profile view model and the host
                    // activity.
                    recyclerView2.setItemAnimator(new DefaultItemAnimator());
                    ProfileViewModel viewModel2 = profileFragment.getViewModel();
                    androidx.fragment.app.FragmentActivity activity = profileFragment.getActivity();
                    // A null activity throws here, after the layout manager is set but before the
                    // adapter is. The list then has no adapter, so a later selection of tab 0
                    // repeats the setup.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                    DiscoveryAdapter discoveryAdapter = new DiscoveryAdapter(viewModel2, activity);
                    PostListListener postListListener = new PostListListener(profileFragment);
                    discoveryAdapter.listener = postListListener;
                    recyclerView2.setAdapter(discoveryAdapter);
                }
                profileFragment.getViewModel().clickTab(index);
            }
            View view3 = profileFragment.getView();
            ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.vFood))).setVisibility(View.GONE);
            View view4 = profileFragment.getView();
            ((RecyclerView) (view4 != null ? view4.findViewById(R.id.vProfile) : null)).setVisibility(View.VISIBLE);
        }
    }

    public ProfileTabSelectListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
