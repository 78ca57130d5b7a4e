/*
 * Adapter callbacks for the search result list, bound to a SearchFragment and its RecyclerView.
 * Most handlers pass the clicked position to one SearchViewModel method. onChatClick and
 * onRestaurantClick also rebuild the grid's layout manager from the fragment's shared spanCount,
 * and onKeywordSearch opens a record screen through the fragment's recordLauncher. onUserClick and
 * onShopClick do nothing beyond the null check.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.search.model.ImChatSearchModel;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultListener implements SearchResultAdapter.SearchListener {
    public final SearchFragment fragment;
    public final RecyclerView recyclerView;

    public SearchResultListener(SearchFragment searchFragment, RecyclerView recyclerView) {
        this.fragment = searchFragment;
        this.recyclerView = recyclerView;
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onLoadMore(int position) {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.DEFAULT_VALUE;
        searchFragment.getViewModel().loadMore();
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onItemClick(int position) {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.DEFAULT_VALUE;
        searchFragment.getViewModel().clickProPicOrName(position);
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onDeleteHistory(int position) {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.DEFAULT_VALUE;
        searchFragment.getViewModel().clickFollow(position);
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onChatClick(int position) {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.DEFAULT_VALUE;
        searchFragment.getViewModel().clickRecentSearchDelete(position);
        // spanCount goes to 1 and a one-column layout manager is installed before refresh, so the
        // field and the grid agree before new results arrive.
        this.fragment.spanCount = 1;
        this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        this.fragment.getViewModel().refresh();
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onKeywordSearch(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The adapter's id string is wrapped in RecordActivity.Input; the reply reaches
        // RecordResultCallback, registered with recordLauncher in the SearchFragment constructor.
        this.fragment.recordLauncher.launch(new RecordActivity.Input(id), null);
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onRestaurantClick(int position) {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.DEFAULT_VALUE;
        searchFragment.getViewModel().clickRecentSearch(position);
        // Uses the fragment's stored spanCount, so after index 2 was selected this yields a
        // two-column grid, and otherwise one column; orientation 1 is vertical.
        this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(this.fragment.spanCount, 1));
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onFollowClick(int position) {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.DEFAULT_VALUE;
        searchFragment.getViewModel().clickRecord(position);
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onRecordClick(int position) {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.DEFAULT_VALUE;
        searchFragment.getViewModel().clickRestaurant(position);
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onUserClick(int position) {
    }

    @Override // app.search.SearchResultAdapter.SearchListener
    public void onShopClick(int position, ImChatSearchModel room) {
        Intrinsics.checkNotNullParameter(room, "Room");
    }
}
