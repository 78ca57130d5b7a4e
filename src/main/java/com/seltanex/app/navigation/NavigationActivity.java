/*
 * Main screen with a bottom tab bar of three tabs. onCreate registers with EventBus and wires a
 * NavTabIndicator whose unselect callback scrolls that tab's list back to the top. It also obtains
 * a NavigationViewModel lazily, observes its user data and launches two loaders in its scope.
 * Finally it builds three fragments and three tab entries for a CommonTabLayout, whose fragments
 * are switched by a FragmentSwitcher. The vUserNotice EventBus handler shows a small dot on the
 * second tab. The back key exits the process only when pressed twice within two seconds. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.seltanex.app.navigation;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.base.NavTabItem;
import app.base.NavTabListener;
import app.chat.util.EmojiDbCopier;
import app.client.core.common.entity.TabEntity;
import app.chat.endpoint.NavTabEndPoint;
import app.fragment.FragmentSwitcher;
import app.notice.ui.HomeTabFragment;
import app.notice.ui.NoticeFragment;
import app.notice.ui.ProductFragment;
import com.seltanex.app.ui.main.fragment.ProfileFragment;
import app.size.SizeWriter;
import app.client.core.common.tab.TabInfo;
import app.home.listener.TopMenuFragment;
import app.navigation.BackStackListener;
import app.navigation.NavigationViewModel;
import app.navigation.NoticeGroupLoader;
import app.navigation.SerializableMarker;
import app.navigation.SubscriptionLoader;
import app.navigation.TabLayoutMarginRunnable;
import app.navigation.UserProfilePicObserver;

import com.seltanex.app.R;
import com.seltanex.app.general.NavTabIndicator;
import com.seltanex.app.ui.widget.CommonTabLayout;
import com.seltanex.app.ui.widget.MsgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class NavigationActivity extends BaseActivity {


    /**
     * Passed to the NavTabIndicator's setTabSelect in onCreate.
     */
    public static final int INDEX_HOME = 0;

    /**
     * Clears backPressedOnce two seconds after a first back press. Each first press cancels the
     * old timer and makes a new one.
     */
    public Timer exitTimer;

    /**
     * Only its length matters to onCreate: three entries mean three fragments and three tab
     * entries.
     */
    public final String[] tabTitles = new String[]{"", "", ""};

    /**
     * Indexed in step with tabTitles and selectedIcons. Each icon array needs at least
     * tabTitles.length entries, or the tab-entry loop throws ArrayIndexOutOfBoundsException.
     */
    public final int[] unselectedIcons = new int[]{com.seltanex.app.R.mipmap.ic_track_changes_disable,
            com.seltanex.app.R.mipmap.smile_face_home, com.seltanex.app.R.mipmap.ic_account_circle};

    public final int[] selectedIcons = new int[]{com.seltanex.app.R.mipmap.ic_track_changes,
            com.seltanex.app.R.mipmap.smile_face_selected_home,
            com.seltanex.app.R.mipmap.ic_account_circle_selected};

    /**
     * Filled in tab order in onCreate and handed to the FragmentSwitcher; position i lines up with
     * tabEntities position i.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<TabInfo> tabEntities = new ArrayList<>();

    /**
     * True from a first back press until the timer resets it; a back press while it is true exits.
     */
    public boolean backPressedOnce;
    /**
     * The three tab descriptors for the NavTabIndicator, built in the constructor in home, smile,
     * account order.
     */
    public final List<NavTabItem> tabs;

    public final Lazy viewModel;

    @Override
    public ViewGroup getContainerView() {
        // Valid only after setContentView, since the lookup runs against the inflated navigation
        // layout; the check throws if vNavContainer is absent.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.vNavContainer);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "vNavContainer");
        return frameLayout;
    }

    @Override
    @Subscribe
    public void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_activity);
        // Must come before any event can arrive for vUserNotice; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        new EmojiDbCopier(this);

        ((NavTabIndicator) findViewById(R.id.vTabLayout)).setTabList(this.tabs);
        ((NavTabIndicator) findViewById(R.id.vTabLayout)).setListener((NavTabListener) (new NavTabListener() {

            @Override
            public void onTabSelected(int index, NavTabItem tabData) {
                Intrinsics.checkNotNullParameter(tabData, "tabData");

                // Each callback branches on the three NavTabItem subtypes; any other subtype
                // throws NoWhenBranchMatchedException.
                boolean isDefaultTab = tabData instanceof NavTabItem.DefaultTabItem;
                if (isDefaultTab) {
                    HomeTabFragment fragment = new HomeTabFragment();
                    fragment.setArguments(new Bundle());

                } else if (tabData instanceof NavTabItem.SmileTabItem) {
                    new NoticeFragment();

                } else {
                    if (!(tabData instanceof NavTabItem.AccountTabItem)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    Objects.requireNonNull(ProfileFragment.Companion);
                    ProfileFragment fragment = new ProfileFragment();
                    fragment.setArguments(null);
                }

                // Reads the static state of the selected tab's fragment; the values are not used.
                if (isDefaultTab) {
                    boolean pendingReload = HomeTabFragment.isAdded;
                } else if (tabData instanceof NavTabItem.SmileTabItem) {
                    int defaultPosition = NoticeFragment.defaultPosition;
                } else {
                    if (!(tabData instanceof NavTabItem.AccountTabItem)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    Objects.requireNonNull(ProfileFragment.Companion);
                    String tag = ProfileFragment.TAG;
                }
            }

            @Override
            public void onTabUnselected(int index, NavTabItem tabData) {
                Intrinsics.checkNotNullParameter(tabData, "tabData");

                String tag;
                // Maps the unselected tab to a fragment tag: home uses "TopMenuFragment", smile
                // uses "NoticeFragment", account uses ProfileFragment.TAG. If no fragment carries
                // that tag, findFragmentByTag returns null and no branch below runs.
                if (tabData instanceof NavTabItem.DefaultTabItem) {
                    int defaultPosition = TopMenuFragment.defaultPosition;
                    tag = "TopMenuFragment";

                } else if (tabData instanceof NavTabItem.SmileTabItem) {
                    int defaultPosition = NoticeFragment.defaultPosition;
                    tag = "NoticeFragment";

                } else {
                    if (!(tabData instanceof NavTabItem.AccountTabItem)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    Objects.requireNonNull(ProfileFragment.Companion);
                    tag = ProfileFragment.TAG;
                }

                // Scrolls the list of the tab's fragment back to the top.
                Fragment fragment = NavigationActivity.this.getSupportFragmentManager().findFragmentByTag(tag);
                // A TopMenuFragment only gets a null check; nothing is scrolled for it.
                if (fragment instanceof TopMenuFragment) {
                    Objects.requireNonNull((TopMenuFragment) fragment);
                } else if (fragment instanceof ProductFragment) {
                    ProductFragment productFragment = (ProductFragment) fragment;
                    View fragmentView = productFragment.getView();
                    RecyclerView recyclerView;
                    // getView is null before the fragment's view is created or after it is
                    // destroyed; then nothing is scrolled.
                    if (fragmentView != null) {
                        // ProductFragment and NoticeFragment are both searched for a list with the
                        // id vProduct.
                        recyclerView = fragmentView.findViewById(R.id.vProduct);
                    } else {
                        recyclerView = null;
                    }

                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                } else if (fragment instanceof NoticeFragment) {
                    NoticeFragment noticeFragment = (NoticeFragment) fragment;
                    View fragmentView = noticeFragment.getView();
                    RecyclerView recyclerView;
                    if (fragmentView != null) {
                        recyclerView = fragmentView.findViewById(R.id.vProduct);
                    } else {
                        recyclerView = null;
                    }

                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                } else if (fragment instanceof ProfileFragment) {
                    ProfileFragment profileFragment = (ProfileFragment) fragment;
                    View fragmentView = profileFragment.getView();
                    RecyclerView recyclerView;
                    if (fragmentView != null) {
                        // The profile list uses its own id, vProfile.
                        recyclerView = fragmentView.findViewById(R.id.vProfile);
                    } else {
                        recyclerView = null;
                    }

                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        }));
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        BackStackListener backStackListener = BackStackListener.instance;
        // The shared listener instance watches this activity's fragment back stack.
        supportFragmentManager.addOnBackStackChangedListener(backStackListener);

        ((NavTabIndicator) this.findViewById(R.id.vTabLayout)).setTabSelect(INDEX_HOME);
        // The first getValue creates the view model through ViewModelLazy, using this activity's
        // store and a factory from the same-package ViewModelFactoryProvider.
        NavigationViewModel viewModel = (NavigationViewModel) this.viewModel.getValue();
        // The observer stops with this activity's lifecycle and is built around the view model
        // itself.
        viewModel.userLiveData.observe(this, new UserProfilePicObserver(viewModel));
        // Starts both loaders in the view model's scope.
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SubscriptionLoader(viewModel, null), 3, null);
        // viewModelScope is cancelled when the view model is cleared, not when the activity is
        // recreated for a configuration change.
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new NoticeGroupLoader(viewModel, null), 3, null);

        // Builds one fragment per title: 0 is home, 1 is notice, 2 is profile. With three titles
        // the loop runs i = 0, 1, 2 and stops when i equals lastIndex. A fourth title would hit
        // the default case and add nothing, leaving fragments one shorter than tabEntities.
        int lastIndex = this.tabTitles.length - 1;
        if (0 <= lastIndex) {
            int i = 0;

            while (true) {
                Fragment fragment;

                switch (i) {
                    case 0:
                        fragment = new HomeTabFragment();
                        fragment.setArguments(new Bundle());
                        this.fragments.add(fragment);
                        break;
                    case 1:

                        this.fragments.add(new NoticeFragment());
                        break;
                    case 2:
                        Objects.requireNonNull(ProfileFragment.Companion);
                        fragment = new ProfileFragment();
                        fragment.setArguments((Bundle) null);
                        this.fragments.add(fragment);
                        break;
                    default:
                        break;
                }

                if (i == lastIndex) {
                    break;
                }

                ++i;
            }
        }

        int lastTabIndex = this.tabTitles.length - 1;
        if (0 <= lastTabIndex) {
            int i = 0;

            while (true) {
                // Pairs each title with the icons at the same index; for example, i = 1 gives
                // smile_face_selected_home and smile_face_home.
                this.tabEntities.add(new TabEntity(this.tabTitles[i], this.selectedIcons[i], this.unselectedIcons[i]));
                if (i == lastTabIndex) {
                    break;
                }

                ++i;
            }
        }


        CommonTabLayout tabLayout = (CommonTabLayout) findViewById(R.id.mCommonTabLayout);

        ArrayList<TabInfo> mTab = this.tabEntities;
        ArrayList<Fragment> mFrag = this.fragments;

        Objects.requireNonNull(tabLayout);
        // The switcher hosts fragments in vNavContainers, which is a different id from the
        // vNavContainer returned by getContainerView.
        tabLayout.fragmentSwitcher = new FragmentSwitcher(this.getSupportFragmentManager(), R.id.vNavContainers, mFrag);
        tabLayout.setTabData(mTab);

        ((CommonTabLayout) findViewById(R.id.mCommonTabLayout)).setCurrentTab(0);
        ((CommonTabLayout) findViewById(R.id.mCommonTabLayout)).setOnTabSelectListener((SizeWriter) (new SizeWriter() {
            @Override
            public void setWidth(int index) {
            }

            @Override
            public void setHeight(int index) {
                // Hides the message dot on the chosen tab. An index past the end is clamped to the
                // last tab, so index 5 with 3 tabs uses tab 2.
                CommonTabLayout target = ((CommonTabLayout) NavigationActivity.this.findViewById(R.id.mCommonTabLayout));
                int tabCount = target.tabCount;
                int position;
                if (index >= tabCount) {
                    position = tabCount - 1;
                } else {
                    position = index;
                }

                View tabView = target.tabContainer.getChildAt(position);
                MsgView msgView = tabView.findViewById(R.id.rtv_msg_tip);
                // A tab view without an rtv_msg_tip child is left alone.
                if (msgView != null) {
                    msgView.setVisibility(View.GONE);
                }

            }
        }));
    }

    /**
     * View.post queues a TabLayoutMarginRunnable carrying x on the tab-bar container, so it runs
     * later on the UI thread.
     */
    public final void postTabLayoutUpdate(double x) {
        ((LinearLayout) this.findViewById(R.id.vTabLayoutContainer)).post(new TabLayoutMarginRunnable(this, x));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void vUserNotice(SerializableMarker event) {
        Intrinsics.checkNotNullParameter(event, "event");
        CommonTabLayout target = ((CommonTabLayout) this.findViewById(R.id.mCommonTabLayout));
        int tabCount = target.tabCount;
        int index;
        // Picks tab 1, or the last tab when there are fewer tabs: 3 tabs give 1, 1 tab gives 0.
        if (1 >= tabCount) {
            index = tabCount - 1;
        } else {
            index = 1;
        }

        if (index >= tabCount) {
            index = tabCount - 1;
        }

        MsgView msgView = (MsgView) target.tabContainer.getChildAt(index).findViewById(R.id.rtv_msg_tip);
        if (msgView != null) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
            DisplayMetrics displayMetrics = msgView.getResources().getDisplayMetrics();
            msgView.setVisibility(View.VISIBLE);
            msgView.setStrokeWidth(0);
            msgView.setText("");
            // A 5 dp dot converted to pixels; at density 3.0 it is 15 px square.
            int size = (int) (displayMetrics.density * 5.0F);
            rlp.height = size;
            rlp.width = size;
            msgView.setLayoutParams(rlp);
            // Margins are set only the first time the dot is shown for this tab. msgShown records
            // that, and a missing entry counts as not shown.
            if (target.msgShown.get(index) == null || !target.msgShown.get(index)) {
                if (!target.useStrokeMargin) {
                    target.setMsgMargin(index, 2.0F, 2.0F);
                } else {
                    int msgMarginMode = target.msgMarginMode;
                    float margin;
                    // The right margin is 4 only when msgMarginMode is 3, and 0 otherwise.
                    if (msgMarginMode != 3 && msgMarginMode != 3) {
                        margin = 0.0F;
                    } else {
                        margin = 4.0F;
                    }

                    target.setMsgMargin(index, 0.0F, margin);
                }

                target.msgShown.put(index, true);
            }
        }
        // Posted whether or not the dot view was found.
        EventBus.getDefault().post(new NavTabEndPoint(true));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; other keys go to the default handling.
        if (keyCode == 4) {
            // A second back press within two seconds exits the app.
            if (!this.backPressedOnce) {
                this.backPressedOnce = true;
                // Cancelling the earlier timer stops its pending task from clearing the flag
                // earlier than two seconds after this press.
                if (this.exitTimer != null) {
                    Timer timer = this.exitTimer;
                    Intrinsics.checkNotNull(timer);
                    timer.cancel();
                }

                this.exitTimer = new Timer();
                final TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        NavigationActivity.this.backPressedOnce = false;
                    }
                };
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, "再按一次退出程序", 0).show();
                Timer newTimer = this.exitTimer;
                Intrinsics.checkNotNull(newTimer);
                // After 2000 ms the task clears the flag, so a later press counts as a first press
                // again.
                newTimer.schedule(task, 2000L);
            } else {
                this.finish();
                // finish closes only this activity; System.exit(0) then ends the whole process.
                System.exit(0);
            }

            // Returning true consumes the back key here, so the superclass does not also handle
            // it.
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without the two-press check; that check applies only to back key
        // events seen by onKeyUp.
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed instance no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    public NavigationActivity() {
        super();
        // Resolves to this package's provider, which takes no activity and always builds a
        // NavigationViewModelFactory.
        ViewModelFactoryProvider viewModelFactoryProvider = ViewModelFactoryProvider.INSTANCE;
        this.tabs = kotlin.collections.CollectionsKt.listOf(new NavTabItem[]{new NavTabItem.DefaultTabItem(0, 0, false, 7), new NavTabItem.SmileTabItem(0, 0, false, 7), new NavTabItem.AccountTabItem(0, 0, null, false, 15)});
        // Nothing is created here; the store and factory are asked for only on the first getValue
        // in onCreate.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NavigationViewModel.class), new ViewModelStoreProvider(this), viewModelFactoryProvider);
    }
}
