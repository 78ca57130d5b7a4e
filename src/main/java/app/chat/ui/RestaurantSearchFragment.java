/*
 * Restaurant search screen whose state lives in a SearchViewModel kept in this fragment's own
 * ViewModelStore and created on first access through viewModelLazy. The constructor registers
 * three activity-result launchers. onActivityCreated then wires the close button, tabs, search
 * box, result list, reset button and pull-to-refresh, so that user input becomes calls on the view
 * model. It also subscribes observers that turn the view model's LiveData back into UI updates and
 * navigation. spanCount is shared between the tab listener and the list callbacks, and it decides
 * how many columns the list uses whenever its layout manager is rebuilt.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.datastore.generated.model.FoodShop;
import com.seltanex.app.R;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;
import com.seltanex.app.general.MvmTabIndicator;
import com.seltanex.app.profile.ProfileActivity;

import app.base.ContainerFragment;
import app.base.TabEntry;
import app.base.TabSelectListener;
import app.foodrecord.detail.RecordActivityContract;
import app.restaurant.detail.RestaurantDetailsContract;
import app.profile2.ProfileResultContract;
import app.search.SearchResultAdapter;
import app.search.SearchViewModel;
import app.search.model.ImChatSearchModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class RestaurantSearchFragment extends ContainerFragment implements View.OnClickListener {
    public final String tag="SearchFragment";
    /**
     * Columns for the result grid: 1 by default and 2 after selecting tab 2. It only takes effect
     * when a layout manager is created with it.
     */
    public int spanCount=1;
    public static final int DEFAULT_INDEX=0;
    /**
     * Holds the SearchViewModel lazily; getViewModel is its only reader, and the first read
     * creates or fetches the instance.
     */
    public final Lazy viewModelLazy;

    /**
     * All launchers are final and assigned in the constructor, because androidx requires
     * registerForActivityResult to be called before the fragment is created; registering later
     * throws an IllegalStateException.
     */
    public final ActivityResultLauncher<ProfileActivity.Input> profileLauncher;
    public final ActivityResultLauncher<RestaurantDetailsActivity.Input> restaurantDetailLauncher;

    public final ActivityResultLauncher<RecordActivity.Input> recordLauncher;

    public RestaurantSearchFragment() {
        final class ViewModelFactoryFunction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Supplies a ViewModelFactory8 bound to this fragment whenever the view-model lazy
                // needs a factory.
                return new ViewModelFactory8(RestaurantSearchFragment.this);
            }

            public ViewModelFactoryFunction() {
                super(0);
            }
        }
        ViewModelFactoryFunction factoryProducer = new ViewModelFactoryFunction();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The store comes from this fragment through FragmentSupplier, so the view model is kept
        // across configuration changes with this fragment but is not shared with the activity.
        // Creation extras come from the fragment's defaults.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new ViewModelStoreSupplier(fragmentSupplier), this::getDefaultViewModelCreationExtras, factoryProducer);
        ActivityResultLauncher profileResultLauncher = registerForActivityResult(new ProfileResultContract()
                , new ProfileResultCallback4(this));
        // The long text is only the message of the exception thrown if the launcher were null.
        Intrinsics.checkNotNullExpressionValue(profileResultLauncher,
                "registerForActivityResult(\n        ProfileContract()\n    ) {\n        Logger.d(TAG, \"onActivityResult: ${it?.toString()}\")\n    }");
        this.profileLauncher = profileResultLauncher;
        // Results of the restaurant-detail and record screens are handled by their own callbacks,
        // each holding this fragment.
        ActivityResultLauncher restaurantResultLauncher = registerForActivityResult(new RestaurantDetailsContract(), new RestaurantResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(restaurantResultLauncher,
                "registerForActivityResult(\n        RestaurantDetailContract()\n    ) {\n        //refresh post is not necessary becoz refresh user will refresh post\n        viewModel.refreshRestaurantPostAndCreator(it?.postId)\n    }");
        this.restaurantDetailLauncher = restaurantResultLauncher;
        ActivityResultLauncher recordResultLauncher = registerForActivityResult(new RecordActivityContract(), new RecordResultCallback3(this));
        Intrinsics.checkNotNullExpressionValue(recordResultLauncher,
                "registerForActivityResult(\n        RecordDetailContract()\n    ) {\n        //refresh post is not necessary becoz refresh user will refresh post\n        viewModel.refreshPostAndCreator(it?.postId)\n    }");
        this.recordLauncher = recordResultLauncher;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_restaurabt_layout, container, false);
    }
    @Override
    @Subscribe
    @SuppressLint("ResourceType")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = this.getContext();
        // All wiring is skipped when the fragment has no context or no view yet, which leaves no
        // listeners or observers attached.
        if (null == context) {
            return;
        } else {
            View currentView = this.getView();
            if (currentView == null) {
                return;
            } else {
                final View rootView = currentView;
                ((ImageView) rootView.findViewById(R.id.vRestaurabtFish)).setOnClickListener((new FinishClickListener(this)));
                ((MvmTabIndicator) rootView.findViewById(R.id.RestaurabtvTabIndicator)).setListener(new TabSelectListener() {
                    @Override
                    public void onTabSelected(int index, TabEntry tabData) {
                        Intrinsics.checkNotNullParameter(tabData, "tabData");
                        RestaurantSearchFragment.this.getViewModel().clickTab(index, tabData);
                        // Tab index 2 sets two columns and every other index sets one; for
                        // example, tab 0 or tab 3 gives 1. The current layout manager is left as
                        // it is until it is rebuilt.
                        RestaurantSearchFragment.this.spanCount = index != 2 ? 1 : index;
                    }
                });
                EditText searchInput = (EditText) rootView.findViewById(R.id.vSearchContent);
                Intrinsics.checkNotNullExpressionValue(searchInput, "vSearchContent");
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        SearchViewModel searchViewModel = RestaurantSearchFragment.this.getViewModel();
                        // Every keystroke pushes the whole current text into query, including the
                        // empty string left after clearing the box.
                        String searchContent = String.valueOf(charSequence);
                        searchViewModel.query.setValue(searchContent);
                    }
                });
                // Keyboard editor actions are handled separately by SearchEditorActionListener3
                // with this fragment.
                searchInput.setOnEditorActionListener(new SearchEditorActionListener3(this));
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.vSearchRestaurabt);
                if (recyclerView != null) {
                    RecyclerView recyclerView2 = recyclerView;
                    // Uses spanCount as it is at this moment, which is 1 unless a tab has already
                    // changed it.
                    recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
                    SearchResultAdapter searchResultAdapter = new SearchResultAdapter(0, 1);
                    // Callbacks forward adapter positions to view-model actions; read each body to
                    // see which action it actually triggers.
                    searchResultAdapter.listener = new SearchResultAdapter.SearchListener() {

                        @Override
                        public void onLoadMore(int position) {
                            RestaurantSearchFragment.this.getViewModel().loadMore();
                        }

                        @Override
                        public void onItemClick(int position) {
                            RestaurantSearchFragment.this.getViewModel().clickProPicOrName(position);
                        }

                        @Override
                        public void onDeleteHistory(int position) {
                            RestaurantSearchFragment.this.getViewModel().clickFollow(position);
                        }

                        @Override
                        public void onChatClick(int position) {

                            // Removes the entry through the view model, then forces a
                            // single-column layout and asks the view model to refresh.
                            RestaurantSearchFragment.this.getViewModel().clickRecentSearchDelete(position);
                            RestaurantSearchFragment.this.spanCount = 1;
                            recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                            RestaurantSearchFragment.this.getViewModel().refresh();
                        }

                        @Override
                        public void onUserClick(int position) {
                            // Looks the row up in the current items. A null list or a row that is
                            // not a FoodShop yields null, which is still passed to the default
                            // EventBus before the screen is left via onBackPressed.
                            List<Object> list = RestaurantSearchFragment.this.getViewModel().items.getValue();
                            Object item;
                            if (list == null) {
                                item = null;
                            } else {
                                item = list.get(position);
                            }
                            FoodShop foodShop = item instanceof FoodShop ? (FoodShop) item : null;
                            EventBus.getDefault().post(foodShop);
                            ComponentActivity activity = RestaurantSearchFragment.this.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }

                        @Override
                        public void onRestaurantClick(int position) {
                            RestaurantSearchFragment.this.getViewModel().clickRecentSearch(position);
                            // Rebuilding the layout manager here is where a column count chosen on
                            // the tabs takes effect, for example 2 columns after tab 2.
                            recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(RestaurantSearchFragment.this.spanCount, StaggeredGridLayoutManager.VERTICAL));
                        }

                        @Override
                        public void onRecordClick(int position) {
                            RestaurantSearchFragment.this.getViewModel().clickRestaurant(position);
                        }

                        @Override
                        public void onFollowClick(int position) {
                            RestaurantSearchFragment.this.getViewModel();
                        }

                        @Override
                        public void onKeywordSearch(String keyword) {
                            Intrinsics.checkNotNullParameter(keyword, "id");
                        }

                        @Override
                        public void onShopClick(int position, ImChatSearchModel room) {
                            Intrinsics.checkNotNullParameter(room, "Room");
                        }
                    };
                    recyclerView2.setAdapter(searchResultAdapter);
                }
                ((ImageView) rootView.findViewById(R.id.vDeleteRestaurabt)).setOnClickListener((new RestaurantResetClickListener(this)));
                ((SwipeRefreshLayout) rootView.findViewById(R.id.vSwipeRefreshLayoutRestaurabt))
                        .setOnRefreshListener(new RefreshListener(this));
                // Every observer is tied to the view lifecycle, so updates stop when the view is
                // destroyed.
                SearchViewModel data = getViewModel();
                data.items.observe(getViewLifecycleOwner(), new RestaurantListObserver(this));
                data.loading.observe(getViewLifecycleOwner(), new ErrorVisibilityObserver(this));
                data.refreshing.observe(getViewLifecycleOwner(), new SwipeRefreshObserver2(this));
                data.tabs.observe(getViewLifecycleOwner(), new TabDataObserver(this));
                data.restaurantEvents.observe(getViewLifecycleOwner(), new OpenRestaurantObserver(this));
                data.recordEvents.observe(getViewLifecycleOwner(), new RecordNavigationObserver(this));
                // The navigation observer also receives the context and the search box so it can
                // act on the input.
                data.navigation.observe(getViewLifecycleOwner(), new SearchEventObserver(this, context, searchInput));
                // searchHint uses a single shared observer instance rather than one per fragment.
                data.searchHint.observe(getViewLifecycleOwner(), IntegerObserver.INSTANCE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        v.getId();
    }
    public final SearchViewModel getViewModel() {
        // The cast holds because the lazy was created for SearchViewModel.class.
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    /** The activity's LoadingViewModel (getTabViewModel), as this screen's view-model factory reads it. */
    public final app.base.LoadingViewModel getLoadingViewModel() {
        return getTabViewModel();
    }
}
