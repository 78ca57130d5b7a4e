/*
 * Hosts the search screen. The constructor wires a fragment-scoped SearchViewModel and registers
 * the activity-result launchers, onCreateView inflates the layout, and onActivityCreated connects
 * the views to the view model. Input flows from the tab indicator, the search box and the result
 * list into view-model calls; output comes back through LiveData observers bound to the view
 * lifecycle. The tab listener, text watcher and adapter listener share the textEdited, spanCount
 * and selectedTab fields, and observers such as SearchEventObserver reach into the launchers and
 * the search box.
 */
package app.search;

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
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.AppUtilsKt;
import app.base.ContainerFragment;
import app.base.LoadingViewModel;
import app.base.TabEntry;
import app.base.TabSelectListener;
import app.chat.search.ChatMessageContract;
import app.foodrecord.detail.RecordActivityContract;
import app.restaurant.detail.RestaurantDetailsContract;
import app.profile2.ProfileResultContract;
import app.search.model.ImChatSearchModel;

import com.seltanex.app.R;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;
import com.seltanex.app.general.SearchTabIndicator;
import com.seltanex.app.profile.ProfileActivity;
import com.seltanex.app.ui.act.ChatMessageActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchFragment extends ContainerFragment {

    public static final int DEFAULT_VALUE;

    /**
     * Set to true by every change of the search box, including setText from code. While true, a
     * tab switch clears the box and hides the empty, result and error views before the new tab is
     * sent to the view model.
     */
    public boolean textEdited;

    public int selectedTab;

    public ArrayList<String> searchHistory;

    public final String tag;

    /**
     * Column count for the result grid. It starts at 1, becomes 2 after index 2 is picked, and
     * goes back to 1 for any other tab or after onChatClick. Tab selection only stores it; the
     * grid takes it up when a layout manager is rebuilt.
     */
    public int spanCount;

    public String currentKeyword;

    public String userKeyword;

    public String recordKeyword;

    public String restaurantKeyword;

    public String chatKeyword;

    /** The chat room picked from the results (FilterListener) and opened by ChatStateObserver. */
    public String keyword = "";

    public String priceMinText = "";

    public String priceMaxText = "";

    public String sortText = "";

    public String categoryText = "";

    public final String TAG = "SearchFragment";

    /**
     * Resolved on the first getViewModel call, built by SearchViewModelFactory and kept in this
     * fragment's ViewModelStore, so it outlives the fragment's view.
     */
    public final Lazy viewModel;

    /**
     * Launched by SearchEventObserver for OpenUserProfile and ResetSearch events.
     */
    public final ActivityResultLauncher<ProfileActivity.Input> profileLauncher;

    public final ActivityResultLauncher<RestaurantDetailsActivity.Input> restaurantLauncher;

    /**
     * Launched by SearchResultListener.onKeywordSearch with an id from the adapter.
     */
    public final ActivityResultLauncher<RecordActivity.Input> recordLauncher;

    public final ActivityResultLauncher<ChatMessageActivity.Input> chatLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Context context = getContext();
        // Without a context or a view there is nothing to wire, so setup stops here and none of
        // the observers below are registered.
        if (context == null) {
            return;
        }
        View view = getView();
        if (view == null) {
            return;
        }
        View vBack = getView();
        ((ImageView) (vBack == null ? null : vBack.findViewById(R.id.vBack))).setOnClickListener(new BackButtonListener(this));
        View view3 = getView();
        ((SearchTabIndicator) (view3 == null ? null : view3.findViewById(R.id.vTabIndicator))).setListener(new TabSelectListener() {
            @Override
            public void onTabSelected(int index, TabEntry tabEntry) {
                Intrinsics.checkNotNullParameter(tabEntry, "tabData");

                // The old search UI is reset only once the box has changed; the value 8 passed to
                // setVisibility is View.GONE.
                if (SearchFragment.this.textEdited) {
                    View view = SearchFragment.this.getView();
                    ((EditText) (view == null ? null : view.findViewById(R.id.vSearchContent))).setText("");

                    View view3 = SearchFragment.this.getView();
                    View vEmptyContainer = view3 == null ? null : view3.findViewById(R.id.vEmptyContainer);
                    Intrinsics.checkNotNullExpressionValue(vEmptyContainer, "vEmptyContainer");
                    vEmptyContainer.setVisibility(8);

                    View view4 = SearchFragment.this.getView();
                    View vSearch = view4 == null ? null : view4.findViewById(R.id.vSearch);
                    Intrinsics.checkNotNullExpressionValue(vSearch, "vSearch");
                    // setGroupVisible takes the result list as a ViewGroup; it is the same vSearch
                    // that is set up as the RecyclerView below.
                    AppUtilsKt.setGroupVisible((ViewGroup) vSearch, false);

                    View view5 = SearchFragment.this.getView();
                    View vErrorContainer = view5 == null ? null : view5.findViewById(R.id.vErrorContainer);
                    Intrinsics.checkNotNullExpressionValue(vErrorContainer, "vErrorContainer");
                    vErrorContainer.setVisibility(8);
                }
                SearchFragment.this.getViewModel().clickTab(index, tabEntry);

                // Index 2 gets two columns and any other index gets one: index 0 gives 1, and
                // index 2 gives 2.
                SearchFragment.this.spanCount = index == 2 ? index : 1;
                SearchFragment.this.selectedTab = index;
            }
        });

        EditText vSearchContent = (EditText) view.findViewById(R.id.vSearchContent);
        Intrinsics.checkNotNullExpressionValue(vSearchContent, "vSearchContent");
        vSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                SearchViewModel viewModel = SearchFragment.this.getViewModel();
                String value = String.valueOf(charSequence);
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(value, "searchContent");
                // Every keystroke goes straight to viewModel.query, with no delay or batching
                // here; String.valueOf turns a null sequence into the text "null".
                viewModel.query.setValue(value);

                SearchFragment.this.textEdited = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        vSearchContent.setOnEditorActionListener(new SearchEditorActionListener(this));

        View view5 = getView();
        final RecyclerView recyclerView = (RecyclerView) (view5 == null ? null : view5.findViewById(R.id.vSearch));
        if (recyclerView != null) {
            // Built with spanCount as it is at setup time, which is 1 unless a tab was picked
            // earlier in this fragment's life. Orientation 1 is vertical.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(this.spanCount, 1));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new PaddingItemDecoration());
            SearchResultAdapter adapter = new SearchResultAdapter(0, 1);
            // Each handler passes the adapter position straight to one view-model method, so
            // follow the call each one makes rather than its name. onKeywordSearch, onUserClick,
            // onLoadMore and onShopClick do nothing here apart from null checks.
            adapter.listener = new SearchResultAdapter.SearchListener() {
                @Override
                public void onKeywordSearch(String id) {
                    Intrinsics.checkNotNullParameter(id, "id");
                }

                @Override
                public void onDeleteHistory(int position) {
                    SearchFragment searchFragment = SearchFragment.this;
                    searchFragment.getViewModel().clickFollow(position);
                }

                @Override
                public void onUserClick(int position) {
                }

                @Override
                public void onLoadMore(int position) {
                }

                @Override
                public void onItemClick(int position) {
                    SearchFragment searchFragment = SearchFragment.this;
                    searchFragment.getViewModel().clickProPicOrName(position);
                }

                @Override
                public void onFollowClick(int position) {
                    SearchFragment searchFragment = SearchFragment.this;
                    searchFragment.getViewModel().clickRecord(position);
                }

                @Override
                public void onShopClick(int position, ImChatSearchModel room) {
                    Intrinsics.checkNotNullParameter(room, "Room");
                }

                @Override
                public void onChatClick(int position) {
                    SearchFragment searchFragment = SearchFragment.this;

                    searchFragment.getViewModel().clickRecentSearchDelete(position);
                    // The grid is set to one column and gets a fresh layout manager before
                    // refresh, so reloaded results are laid out in a single column.
                    SearchFragment.this.spanCount = 1;
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
                    SearchFragment.this.getViewModel().refresh();
                }

                @Override
                public void onRecordClick(int position) {
                    SearchFragment searchFragment = SearchFragment.this;
                    searchFragment.getViewModel().clickRestaurant(position);
                }

                @Override
                public void onRestaurantClick(int position) {
                    SearchFragment searchFragment = SearchFragment.this;

                    searchFragment.getViewModel().clickRecentSearch(position);
                    // Rebuilds the grid with the current spanCount; this is where a column count
                    // stored by onTabSelected takes effect.
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(SearchFragment.this.spanCount, 1));
                }
            };
            recyclerView.setAdapter(adapter);
        }

        View view6 = getView();
        ((ImageView) (view6 == null ? null : view6.findViewById(R.id.vDelete))).setOnClickListener(new SearchResetClickListener(this));

        View view7 = getView();
        ((LinearLayout) (view7 == null ? null : view7.findViewById(R.id.vFilterContainer))).setOnClickListener(new SearchClickListener(this));

        View view8 = getView();
        ((SwipeRefreshLayout) (view8 == null ? null : view8.findViewById(R.id.vSwipeRefreshLayout))).setOnRefreshListener(new SearchRefreshListener(this));

        SearchViewModel searchViewModel = getViewModel();
        // The view lifecycle owner makes LiveData drop these observers when the view is destroyed,
        // so a recreated view registers fresh ones without duplicates.
        searchViewModel.messages.observe(getViewLifecycleOwner(), new ChatStateObserver(this));
        searchViewModel.items.observe(getViewLifecycleOwner(), new SearchResultsObserver(this));
        searchViewModel.loading.observe(getViewLifecycleOwner(), new ErrorVisibilityObserver(this));
        searchViewModel.refreshing.observe(getViewLifecycleOwner(), new RefreshObserver(this));
        searchViewModel.tabs.observe(getViewLifecycleOwner(), new SearchTabObserver(this));
        searchViewModel.restaurantEvents.observe(getViewLifecycleOwner(), new RestaurantNavigationObserver(this));
        searchViewModel.recordEvents.observe(getViewLifecycleOwner(), new RecordStateObserver(this));
        // This observer needs the context and the search box because navigation events start
        // activities and rewrite the query text.
        searchViewModel.navigation.observe(getViewLifecycleOwner(), new SearchEventObserver(this, context, vSearchContent));
        searchViewModel.searchEnabled.observe(getViewLifecycleOwner(), new FilterVisibilityObserver(this));
        searchViewModel.searchHint.observe(getViewLifecycleOwner(), new SearchHintObserver(vSearchContent, this));
        searchViewModel.rawEvents.observe(getViewLifecycleOwner(), FoodStateObserver.instance);
    }

    public SearchFragment() {
        tag = "SearchFragment";
        spanCount = 1;
        currentKeyword = "";
        userKeyword = "";
        recordKeyword = "";
        restaurantKeyword = "";
        chatKeyword = "";
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new SearchViewModelFactory(SearchFragment.this);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // FragmentOwnerProvider returns this fragment, ViewModelStoreProvider reads that
        // fragment's ViewModelStore, and FactoryProducer supplies a SearchViewModelFactory that
        // receives the fragment itself.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, factoryProducer);
        // Launchers are registered in the constructor because AndroidX requires
        // registerForActivityResult to be called before the fragment is created. Each result
        // callback except the chat one holds this fragment.
        ActivityResultLauncher profileResult = registerForActivityResult(new ProfileResultContract(), new ProfileResultCallback(this));
        // The long string is only the message used if the returned launcher were null.
        Intrinsics.checkNotNullExpressionValue(profileResult,
                "registerForActivityResult(\n        ProfileContract()\n    ) {\n        Logger.d(TAG, \"onActivityResult: ${it?.toString()}\")\n    }");
        profileLauncher = profileResult;
        ActivityResultLauncher restaurantResult = registerForActivityResult(new RestaurantDetailsContract(), new RestaurantResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(restaurantResult,
                "registerForActivityResult(\n        RestaurantDetailContract()\n    ) {\n        //refresh post is not necessary becoz refresh user will refresh post\n        viewModel.refreshRestaurantPostAndCreator(it?.postId)\n    }");
        restaurantLauncher = restaurantResult;
        ActivityResultLauncher recordResult = registerForActivityResult(new RecordActivityContract(), new RecordResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(recordResult,
                "registerForActivityResult(\n        RecordDetailContract()\n    ) {\n        //refresh post is not necessary becoz refresh user will refresh post\n        viewModel.refreshPostAndCreator(it?.postId)\n    }");
        recordLauncher = recordResult;
        // Chat results go to a shared callback instance that is given no reference to this
        // fragment.
        ActivityResultLauncher chatResult = registerForActivityResult(new ChatMessageContract(), ChatResultCallback.instance);
        Intrinsics.checkNotNullExpressionValue(chatResult, "registerForActivityResult(\n        ChatMessageContract()\n    ) {\n\n    }");
        chatLauncher = chatResult;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.search_fragment, group, false);
    }

    public final SearchViewModel getViewModel() {
        // This must not run before the fragment is attached, since creating the view model needs
        // the fragment's store and creation extras.
        return (SearchViewModel) this.viewModel.getValue();
    }

    /** The activity's loading state, as SearchViewModelFactory asks for it. */
    public final LoadingViewModel getLoadingViewModel() {
        return getTabViewModel();
    }
}
