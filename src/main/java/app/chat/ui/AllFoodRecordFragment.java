/*
 * Shows a two-column staggered list of food records for the post id read from the fragment's
 * "POST_ID" argument, backed by a FoodRecordViewModel. The constructor resolves that argument,
 * prepares the view model lazily in this fragment's own ViewModelStore, and registers three
 * activity-result handlers. onViewCreated starts a full refresh, sets up the adapter, and
 * subscribes helper observers to the view model's LiveData and the shared unread count. It also
 * wires paging on scroll, swipe-to-refresh, the return icon and the title. Helper listeners each
 * receive this fragment.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.AppPreferences;
import app.base.AppUtilsKt;
import app.base.LazyValue;
import app.base.ContainerFragment;
import app.chat.adapter.FoodRecordAdapter;
import app.foodrecord.detail.RecordActivityContract;
import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.profile2.ProfileResultContract;
import app.restaurant.detail.RestaurantDetailsContract;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * A simple [Fragment] subclass.
 */
public final class AllFoodRecordFragment extends ContainerFragment {
    /**
     * Created on first getViewModel() call, not in the constructor, so the store and factory are
     * read only once the fragment can supply them.
     */
    public final Lazy viewModel;

    /**
     * Delegate holding the "POST_ID" argument; getPostId2 reads it by passing propertyDelegates[0]
     * as the property descriptor.
     */
    public final LazyValue postIdProperty;
    /**
     * To launch Food Activity
     */
    public final ActivityResultLauncher<RecordActivity.Input> recordLauncher;
    /**
     * Index 0 describes the postId property for the argument delegate; the second slot is left
     * null and is never read here.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AllFoodRecordFragment.class), "postId", "getPostId()Ljava/lang/String;"),
            null
    };

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public AllFoodRecordFragment() {
        // Must run before viewModel is created, since the factory and refresh calls rely on
        // getPostId2 returning this argument.
        this.postIdProperty = AppUtilsKt.fragmentArgument(this, "POST_ID", null, 2);
        // Runs only when the lazy view model is first created, building an
        // ActivityViewModelFactory around this fragment.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ActivityViewModelFactory(AllFoodRecordFragment.this);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer fViewModelFactory = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider returns this fragment and ViewModelStoreProvider reads its store, so
        // the view model lives and dies with this fragment rather than with the activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FoodRecordViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, fViewModelFactory);

        // registerForActivityResult has to be called before the fragment is created, which is why
        // all three registrations sit in the constructor; this launcher is kept for later launches
        // of record details.
        ActivityResultLauncher<RecordActivity.Input> launcher = registerForActivityResult(new RecordActivityContract(), new RecordResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(\n        RecordDetailContract()\n    ) {\n        //refresh post is not necessary becoz refresh user will refresh post\n        viewModel.refreshPostAndCreator(it?.postId)\n    }");
        this.recordLauncher = launcher;
        // These two launchers are not stored in a field; only their result observers act on
        // returned data.
        registerForActivityResult(new RestaurantDetailsContract(), new RestaurantObserver(this));
        registerForActivityResult(new ProfileResultContract(), new ProfileResultObserver(this));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflating with a null parent means the layout root's own layout params are not applied
        // by a container.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout for this fragment
        return inflater.inflate(com.seltanex.app.R.layout.all_food_fragment_layout, null);
    }

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // With no context the method returns before any loading, observers or listeners are set
        // up.
        if (context == null) {
            return;
        }
        Log.e("RestaurantFragment", Intrinsics.stringPlus("postId==", this.getPostId2()));
        // Loading starts before the observers below are attached; LiveData hands the latest value
        // to each observer when it becomes active, so an early result is still shown.
        this.getViewModel().refreshAll(this.getPostId2());
        AppPreferences appPreferences = AppPreferences.instance;
        AppPreferences.getUnreadCount(context);
        View rootView = this.getView();
        View listView = rootView == null ? null : rootView.findViewById(com.seltanex.app.R.id.rvAllFoodRecord);
        RecyclerView recyclerView = (RecyclerView) listView;
        if (recyclerView != null) {
            // Two spans in vertical orientation (value 1), which is why the paging listener takes
            // its staggered-grid branch.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
            recyclerView.setLayoutManager(layoutManager);
            FoodRecordAdapter adapter = new FoodRecordAdapter(1);
            // The item listener is attached before the adapter is set, so the first bound items
            // already report actions to this fragment.
            adapter.listener = new ItemActionListener(this);
            recyclerView.setAdapter(adapter);
        }

        FoodRecordViewModel viewModel = this.getViewModel();
        // Each observer uses the view lifecycle owner, so it is removed when the view is destroyed
        // and a recreated view does not stack duplicates.
        viewModel.selectedList
                .observe(this.getViewLifecycleOwner(), new RestaurantFoodObserver(this));
        viewModel.loading
                .observe(this.getViewLifecycleOwner(), new ErrorVisibilityObserver(this));
        viewModel.followResult
                .observe(
                        this.getViewLifecycleOwner(),
                        new ResetFlagObserver(
                                this)
                );
        viewModel.emptyState
                .observe(
                        this.getViewLifecycleOwner(),
                        new SwipeRefreshObserver(
                                this)
                );
        AppPreferences.unreadCount
                .observe(
                        this.getViewLifecycleOwner(),
                        new IntegerLoadObserver(
                                this)
                );
        viewModel.postResult
                .observe(
                        this.getViewLifecycleOwner(),
                        new RecordNavObserver(
                                this)
                );
        // Requests the next page once scrolling stops on the last item.
        final class PagingScrollListener extends RecyclerView.OnScrollListener implements View.OnScrollChangeListener {
            /**
             * Set by onScrolled; paging only fires when the latest scroll moved forward.
             */
            public boolean isAtEnd;

            /**
             * Acts only at state 0 (idle), so one page request is made when a fling or drag
             * settles, not on every scrolled pixel.
             */
            @Override
            public void onScrollStateChanged(
                    RecyclerView recyclerV,
                    int newState
            ) {
                Intrinsics.checkNotNullParameter(recyclerV, "recyclerView");
                if (newState == 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerV.getLayoutManager();
                    LinearLayoutManager manager = null;
                    if (layoutManager instanceof LinearLayoutManager) {
                        RecyclerView.LayoutManager currentManager = recyclerV.getLayoutManager();
                        if (currentManager instanceof LinearLayoutManager) {
                            manager = (LinearLayoutManager) currentManager;
                        }

                        Intrinsics.checkNotNull(manager);
                        // Holds the total item count and the last visible position; for 20 items
                        // with position 19 visible, 19 == 20 - 1 and the next page is requested.
                        int visible = manager.getItemCount();
                        int first = manager.findLastVisibleItemPosition();
                        if (first == visible - 1 && this.isAtEnd) {
                            AllFoodRecordFragment.this
                                    .getViewModel()
                                    .loadPage(AllFoodRecordFragment.this.getPostId2());
                        }
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        RecyclerView.LayoutManager currentManager = recyclerV.getLayoutManager();
                        StaggeredGridLayoutManager gridManager = null;
                        if (currentManager instanceof StaggeredGridLayoutManager) {
                            gridManager = (StaggeredGridLayoutManager) currentManager;
                        }

                        Intrinsics.checkNotNull(gridManager);
                        int visibleCount = gridManager.getItemCount();
                        // Only the first span's last visible position is checked. With 10 items in
                        // two spans, paging fires when span 0 shows position 9; if item 9 sits in
                        // span 1 and span 0 ends at 8, nothing is loaded.
                        int halfScreenStartIndex = gridManager.findLastVisibleItemPositions(null)[0];
                        boolean halfScreenEndIndex = halfScreenStartIndex == visibleCount - 1;

                        if (halfScreenEndIndex && this.isAtEnd) {
                            AllFoodRecordFragment.this
                                    .getViewModel()
                                    .loadPage(AllFoodRecordFragment.this.getPostId2());
                        }
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    }
                }
            }

            /**
             * Only the vertical delta decides the flag: the dx result is replaced by the dy test
             * on the next line.
             */
            @Override
            public void onScrolled(
                    RecyclerView recyclerView,
                    int dx,
                    int dy
            ) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                this.isAtEnd = dx > 0;
                this.isAtEnd = dy > 0;
            }

            /**
             * Required by View.OnScrollChangeListener but does nothing; paging relies on the
             * RecyclerView callbacks only.
             */
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        }
        View listRoot = this.getView();
        RecyclerView paginatedView = (RecyclerView) (listRoot == null ? null : listRoot.findViewById(com.seltanex.app.R.id.rvAllFoodRecord));
        if (paginatedView != null) {
            PagingScrollListener scrollListener = new PagingScrollListener();
            // setOnScrollListener sets a single listener, replacing any earlier one rather than
            // adding to it.
            paginatedView.setOnScrollListener(scrollListener);
        }
        View refreshView = this.getView();
        // The layout must contain swipeAllFoodRecord; a null view makes the setOnRefreshListener
        // call below throw.
        refreshView = refreshView == null ? null : refreshView.findViewById(com.seltanex.app.R.id.swipeAllFoodRecord);
        ((SwipeRefreshLayout) refreshView).setOnRefreshListener(new AllFoodRefreshListener(this));

        View backView = this.getView();
        // The layout must contain ivReturn, otherwise setting the click listener throws.
        backView = backView == null ? null : backView.findViewById(com.seltanex.app.R.id.ivReturn);
        ImageView returnIcon = (ImageView) backView;
        returnIcon.setOnClickListener(new ActivityFinishClickListener(this));
        View titleView = this.getView();
        TextView titleText = (TextView) (titleView == null ? null : titleView.findViewById(com.seltanex.app.R.id.tvTitle));
        Activity restaurantActivity = this.getActivity();
        // Throws if the fragment has already been detached from its activity.
        Intrinsics.checkNotNull(restaurantActivity);
        // The title comes from the tab_record string resource of the host activity.
        titleText.setText(restaurantActivity
                .getResources().getString(com.seltanex.app.R.string.tab_record));
    }

    /**
     * Returns the post id given to the loading and paging calls; it may be null if the argument
     * was not supplied.
     */
    public final String getPostId2() {
        return (String) this.postIdProperty.getValue(propertyDelegates[0]);
    }

    /** The activity's LoadingViewModel, as the view-model factory reads it. */
    public final app.base.LoadingViewModel getLoadingViewModel() {
        return getTabViewModel();
    }

    /**
     * The first call triggers creation through the factory and this fragment's store; later calls
     * return the same instance.
     */
    public final FoodRecordViewModel getViewModel() {
        return (FoodRecordViewModel) this.viewModel.getValue();
    }
}
