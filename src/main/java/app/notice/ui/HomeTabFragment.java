/*
 * Hosts the home screen's three top tabs, discovery, food and group, in a non-swipeable pager and
 * switches between them from tab buttons. resetPager fills the shared tabList with fresh fragments
 * and installs a new adapter; onCreateView wires the buttons, and onClick moves the pager, toggles
 * the selected indicators and remembers whether the food tab is current so the camera button opens
 * the right creation screen. The static isAdded flag decides whether the pager is rebuilt in
 * onCreateView or in onResume, and every instance shares it.
 */
package app.notice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.seltanex.app.R;
import com.seltanex.app.post.CreatePostActivity;
import com.seltanex.app.ui.act.ReleaseFoodActivity;
import com.seltanex.app.view.NoScrollViewPager;

import app.chat.ui.GroupFragment;
import app.discovery.DiscoveryFragment;
import app.food.post.FoodFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment extends Fragment implements View.OnClickListener {
    /**
     * Starts true, so the first onCreateView skips resetPager and the first onResume runs it;
     * resetPager then sets it false, so later views are rebuilt in onCreateView and later onResume
     * calls do nothing. Because it is static, a reset in one instance changes this for all
     * instances.
     */
    public static boolean isAdded = true;
    public NoScrollViewPager tabPager;
    /**
     * The adapter keeps this same list object, so refilling it in resetPager changes what the
     * current adapter returns.
     */
    public List<Fragment> tabList = new ArrayList();
    /**
     * Read only by the camera button: true launches the food release screen, false the post
     * creation screen.
     */
    public Boolean isFoodTab = false;

    public LinearLayout discoverySelected;
    public LinearLayout foodSelected;
    public LinearLayout groupSelected;

    public LinearLayout discoveryTab;
    public LinearLayout foodTab;
    public LinearLayout groupTab;

    public ImageView cameraBtn;


    public final void resetPager() {
        // Clearing first keeps the list at exactly three pages, at positions 0, 1 and 2, which
        // onClick relies on.
        tabList.clear();
        tabList.add(new DiscoveryFragment());
        tabList.add(new FoodFragment());
        tabList.add(new GroupFragment());

        isAdded = false;

        // Only a pager that already had an adapter has old fragments registered in the child
        // manager. Any reflection failure, such as a missing field, is printed and the adapter is
        // still replaced below.
        if (tabPager.getAdapter() != null) {
            // Clear the child fragment manager's cached fragments so the new adapter recreates them
            Class managerClass = getChildFragmentManager().getClass();
            try {
                Field mAdded = managerClass.getDeclaredField("mAdded");
                mAdded.setAccessible(true);
                ((ArrayList) mAdded.get(getChildFragmentManager())).clear();

                Field mActive = managerClass.getDeclaredField("mActive");
                mActive.setAccessible(true);
                SparseArray<Object> mActive_t = (SparseArray<Object>) mActive.get(getChildFragmentManager());
                mActive_t.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tabPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), tabList));
        // A limit of 3 is at least the page count, so all three tab fragments stay alive while the
        // user switches tabs.
        tabPager.setOffscreenPageLimit(3);

        // Swiping is turned off, so only the tab buttons change pages.
        tabPager.setCanSwipe(false);

        // Puts the selected indicator back on the discovery tab, matching the pager's starting
        // page 0.
        discoverySelected.setVisibility(View.VISIBLE);
        foodSelected.setVisibility(View.INVISIBLE);

        foodTab.setVisibility(View.VISIBLE);
        discoveryTab.setVisibility(View.INVISIBLE);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root drops the layout root's layout parameters; the fragment
        // manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.top_layout_fragment, null);

        tabPager = view.findViewById(R.id.vpTopMenu);

        discoverySelected = view.findViewById(R.id.btn_discovery_selected);
        foodSelected = view.findViewById(R.id.btn_food_selected);
        groupSelected = view.findViewById(R.id.btn_group_selected);

        discoveryTab = view.findViewById(R.id.btn_discovery);
        foodTab = view.findViewById(R.id.btn_food);
        groupTab = view.findViewById(R.id.btn_group);

        cameraBtn = view.findViewById(R.id.iv_camera);
        cameraBtn.setOnClickListener(this);

        discoveryTab.setOnClickListener(this);
        foodTab.setOnClickListener(this);
        groupTab.setOnClickListener(this);

        View search = view.findViewById(R.id.search);
        search.setOnClickListener(new SearchClickListener(this));

        // See isAdded: this branch rebuilds the pager when the view is recreated after the first
        // resume.
        if(!isAdded) {
            resetPager();
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Serves pages straight from the given list, so the list order decides the tab positions.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> lists; //tab页面列表

        public TabPagerAdapter(FragmentManager fm, List<Fragment> lists) {
            super(fm);
            this.lists = lists;

            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return lists.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes the pager drop and re-request its pages whenever
            // the data set changes, instead of reusing the old fragments.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return lists.size();
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab case shows its own indicator and hides the other two, keeps all three tab
        // buttons visible and moves the pager to page 0, 1 or 2.
        switch (view.getId()) {
            case R.id.iv_camera:
                if (isFoodTab) {
                    startActivity(new Intent(getActivity(), ReleaseFoodActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CreatePostActivity.class));
                }
                break;
            case R.id.btn_discovery:
                discoverySelected.setVisibility(View.VISIBLE);
                foodSelected.setVisibility(View.INVISIBLE);
                groupSelected.setVisibility(View.INVISIBLE);

                groupTab.setVisibility(View.VISIBLE);
                foodTab.setVisibility(View.VISIBLE);
                discoveryTab.setVisibility(View.VISIBLE);

                tabPager.setCurrentItem(0);
                cameraBtn.setVisibility(View.VISIBLE);
                isFoodTab = false;
                break;
            case R.id.btn_food:
                discoverySelected.setVisibility(View.INVISIBLE);
                foodSelected.setVisibility(View.VISIBLE);
                groupSelected.setVisibility(View.INVISIBLE);

                groupTab.setVisibility(View.VISIBLE);
                foodTab.setVisibility(View.VISIBLE);
                discoveryTab.setVisibility(View.VISIBLE);

                tabPager.setCurrentItem(1);
                cameraBtn.setVisibility(View.VISIBLE);
                isFoodTab = true;
                break;
            case R.id.btn_group:
                discoverySelected.setVisibility(View.INVISIBLE);
                foodSelected.setVisibility(View.INVISIBLE);
                groupSelected.setVisibility(View.VISIBLE);

                groupTab.setVisibility(View.VISIBLE);
                foodTab.setVisibility(View.VISIBLE);
                discoveryTab.setVisibility(View.VISIBLE);

                // The camera is removed on the group tab and isFoodTab is left as it was, since
                // the button cannot be tapped until another tab sets the flag again.
                tabPager.setCurrentItem(2);
                cameraBtn.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // True only before the first resetPager; see isAdded.
        if (isAdded) {
            resetPager();
        }
    }

}
