/*
 * Fragment showing a food feed that switches between records and restaurants by the view model's
 * filterType. The constructor sets up a lazily created FoodRecordViewModel and registers the
 * activity-result callbacks; onViewCreated then wires LiveData observers, a load-more scroll
 * listener, tab selection and swipe-to-refresh, each of which either updates views or launches a
 * coroutine in the view-model scope. A filterType of 0 selects the record path; any other value,
 * or none, selects the restaurant path. Release events arrive through EventBus while the fragment
 * is registered.
 */
package app.food.post;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltanex.app.R;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;
import com.seltanex.app.general.MvmTabIndicator;

import app.base.AppPreferences;
import app.base.ContainerFragment;
import app.base.TabEntry;
import app.base.TabSelectListener;
import app.chat.endpoint.ReleaseEndPoint;
import app.foodrecord.detail.RecordActivityContract;
import app.foodrecord.viewmodel.ClickTabCoroutine;
import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.foodrecord.viewmodel.LoadMoreRecordCoroutine;
import app.foodrecord.viewmodel.LoadMoreRestaurantCoroutine;
import app.foodrecord.viewmodel.PrepareReleasePost;
import app.profile2.ProfileResultContract;
import app.restaurant.detail.RestaurantDetailsContract;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class FoodFragment extends ContainerFragment {
    public static final int DEFAULT_CODE2 = 0;

    /**
     * Resolved on first getValue by createViewModelLazy, using the factory from FactoryProducer
     * and this fragment's store, so the same view model survives re-creation of the view.
     */
    public final Lazy viewModelLazy;
    /**
     * These launchers open the record and restaurant detail screens; their results go to
     * RecordActivityObserver and RestaurantDetailsObserver.
     */
    public final ActivityResultLauncher<RecordActivity.Input> recordLauncher;
    public final ActivityResultLauncher<RestaurantDetailsActivity.Input> restaurantLauncher;

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context the whole setup is skipped: no EventBus registration, no observers and
        // no listeners.
        Context context = getContext();
        if (context == null) {
            return;
        }
        AppPreferences.getUnreadCount(context);
        // Registers vFoodPostParam for ReleaseEndPoint events; unregistration happens in
        // onDestroy.
        EventBus.getDefault().register(this);
        FoodRecordViewModel viewModel = getViewModel();
        // Every observer is bound to the view lifecycle owner, so each stops when the view is
        // destroyed and a fresh set is added with each new view.
        viewModel.filterType.observe(getViewLifecycleOwner(), new FoodRecyclerSetupObserver(viewModel, this, context));
        viewModel.recordList.observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer) new FoodRecordListObserver(this));
        viewModel.postList.observe(getViewLifecycleOwner(), new PostListObserver(viewModel, this));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new ErrorVisibilityObserver(this));
        viewModel.followResult.observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer) NoopObserver.INSTANCE);
        viewModel.emptyState.observe(getViewLifecycleOwner(), new FoodSwipeRefreshObserver(this));
        viewModel.tabState.observe(getViewLifecycleOwner(), new TabDataObserver(this));
        // The unread count is app-wide data from AppPreferences rather than the view model;
        // LoadingStateObserver forwards each change to the view model.
        AppPreferences.unreadCount.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        viewModel.pageRange.observe(getViewLifecycleOwner(), new FoodTabIndicatorObserver(this));
        viewModel.creatorResult.observe(getViewLifecycleOwner(), new RestaurantNavObserver(this));
        viewModel.postResult.observe(getViewLifecycleOwner(), new RecordNavigationObserver(this));
        View root = getView();
        // If the list view is absent, no load-more listener is installed.
        RecyclerView foodRecordList = (RecyclerView) (root == null ? null : root.findViewById(R.id.rvFoodRecord));
        if (foodRecordList != null) {
            // Loads the next page once the list stops at its last item after scrolling down.
            final class LoadMoreScrollListener extends RecyclerView.OnScrollListener
                    implements View.OnScrollChangeListener {
                /**
                 * Written by onScrolled and read once scrolling stops; it stays false until the
                 * first downward scroll.
                 */
                public boolean scrollingDown;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs only after scrolling
                    // has come to rest.
                    if (newState == 0) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        CoroutineScope scope;
                        LoadMoreRecordCoroutine loadMoreRecords;
                        // Linear and staggered layouts need different ways of finding the last
                        // visible item; any other layout manager loads nothing.
                        if (layoutManager instanceof LinearLayoutManager) {
                            RecyclerView.LayoutManager currentManager = recyclerView.getLayoutManager();
                            LinearLayoutManager linearLayoutManager;
                            if (currentManager instanceof LinearLayoutManager) {
                                linearLayoutManager = (LinearLayoutManager) currentManager;
                            } else {
                                linearLayoutManager = null;
                            }
                            int totalItemCount = linearLayoutManager.getItemCount();
                            // Example: with 20 items, loading starts only when position 19 is
                            // visible and the last scroll moved down.
                            if (linearLayoutManager.findLastVisibleItemPosition() != totalItemCount - 1 || !scrollingDown) {
                                return;
                            }
                            Integer filterType = FoodFragment.this.getViewModel().filterType.getValue();
                            // A null or non-zero filterType loads more restaurants and returns;
                            // only 0 falls through to load more records.
                            if (filterType == null || filterType.intValue() != 0) {
                                FoodRecordViewModel viewModel = FoodFragment.this.getViewModel();
                                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new LoadMoreRestaurantCoroutine(viewModel, null), 3, null);
                                return;
                            }
                            FoodRecordViewModel viewModel = FoodFragment.this.getViewModel();
                            scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                            loadMoreRecords = new LoadMoreRecordCoroutine(viewModel, null);
                        } else {
                            boolean staggered = layoutManager instanceof StaggeredGridLayoutManager;
                            RecyclerView.LayoutManager currentManager = recyclerView.getLayoutManager();
                            if (!staggered) {
                                return;
                            }
                            StaggeredGridLayoutManager staggeredGridLayoutManager;
                            if (currentManager instanceof StaggeredGridLayoutManager) {
                                staggeredGridLayoutManager = (StaggeredGridLayoutManager) currentManager;
                            } else {
                                staggeredGridLayoutManager = null;
                            }
                            int totalItemCount = staggeredGridLayoutManager.getItemCount();
                            // Passing null lets the manager allocate an array holding one
                            // last-visible position per span; only the first span's entry is read.
                            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                            // Example: with 10 items, a first-span position of 9 stays 9 and a
                            // position of 8 becomes 9, so either triggers loading; a position of 7
                            // becomes 8 and does not.
                            int lastVisibleItemPosition = lastPositions[0] == totalItemCount - 1
                                    ? lastPositions[0] : lastPositions[0] + 1;
                            if (lastVisibleItemPosition != totalItemCount - 1 || !scrollingDown) {
                                return;
                            }
                            Integer filterType = FoodFragment.this.getViewModel().filterType.getValue();
                            if (filterType == null || filterType.intValue() != 0) {
                                FoodRecordViewModel viewModel = FoodFragment.this.getViewModel();
                                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new LoadMoreRestaurantCoroutine(viewModel, null), 3, null);
                                return;
                            }
                            FoodRecordViewModel viewModel = FoodFragment.this.getViewModel();
                            scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                            loadMoreRecords = new LoadMoreRecordCoroutine(viewModel, null);
                        }
                        // Reached only on the record path of either layout branch.
                        app.util.CoroutineUtils.launch(scope, null, null, loadMoreRecords, 3, null);
                    }
                }

                /**
                 * Records the direction of the latest scroll step; the final value follows dy
                 * alone, true only when the content moved down.
                 */
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dx > 0) {
                        scrollingDown = true;
                    } else {
                        scrollingDown = false;
                    }
                    if (dy <= 0) {
                        scrollingDown = false;
                    } else {
                        scrollingDown = true;
                    }
                }

                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {}
            }
            // A new listener is installed for each new view, so the direction flag starts over as
            // false.
            foodRecordList.setOnScrollListener(new LoadMoreScrollListener());
        }
        // The tab indicator and swipe layout are cast from the view without null checks, so both
        // must exist in the inflated layout.
        View tabRoot = getView();
        ((MvmTabIndicator) (tabRoot == null ? null : tabRoot.findViewById(R.id.vFoodTabIndicator)))
                .setListener(new TabSelectListener() {
            @Override
            public void onTabSelected(int index, TabEntry tabData) {
                FoodRecordViewModel viewModel = FoodFragment.this.getViewModel();
                // Only the selected index goes to ClickTabCoroutine; the tab data is not used.
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClickTabCoroutine(viewModel, index, null), 3, null);
            }
        });
        View refreshRoot = getView();
        ((SwipeRefreshLayout) (refreshRoot != null ? refreshRoot.findViewById(R.id.swipeFoodRecord) : null))
                .setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Called on the main thread for each ReleaseEndPoint posted to the default EventBus while this
     * fragment is registered, and hands the event to PrepareReleasePost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void vFoodPostParam(ReleaseEndPoint event) {
        FoodRecordViewModel viewModel = getViewModel();
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new PrepareReleasePost(viewModel, event, null), 3, null);
    }

    /**
     * Both setups run at construction because activity-result launchers must be registered before
     * the fragment is created, and the lazy view model needs its producers in place before first
     * use.
     */
    public FoodFragment() {
        // Wraps FoodViewModelFactory as a zero-argument function so the factory is only built when
        // the view model is first needed.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new FoodViewModelFactory(FoodFragment.this);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The store comes from this fragment via FragmentOwnerProducer, and the creation extras
        // from getDefaultViewModelCreationExtras.
        viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FoodRecordViewModel.class),
                new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, factoryProducer);
        ActivityResultLauncher recordResult = registerForActivityResult(new RecordActivityContract(),
                new RecordActivityObserver(this));
        recordLauncher = recordResult;
        ActivityResultLauncher restaurantResult = registerForActivityResult(new RestaurantDetailsContract(),
                new RestaurantDetailsObserver(this));
        restaurantLauncher = restaurantResult;
        // The profile launcher is not kept; only its callback, ProfileResultObserver, is set up
        // here.
        registerForActivityResult(new ProfileResultContract(), new ProfileResultObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view becomes getView(), which onViewCreated and the observers search by id.
        return inflater.inflate(R.layout.food_fragment_layout, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops release events once the fragment itself is destroyed, not merely its view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first call resolves the lazy and builds the view model through FoodViewModelFactory;
     * later calls return the same instance.
     */
    public final FoodRecordViewModel getViewModel() {
        return (FoodRecordViewModel) viewModelLazy.getValue();
    }
}
