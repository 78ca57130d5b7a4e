/*
 * Adapter callback that routes list events from the search results to the fragment's
 * SearchViewModel and adjusts the RecyclerView layout. Most positional events map straight to one
 * view-model click method. onChatClick switches the grid to one column and refreshes, and
 * onRestaurantClick reapplies the fragment's stored spanCount. onShopClick copies a chat room's
 * id, title, image and member profile pictures into fragment fields, then starts a coroutine that
 * runs GetImUserContinuation for that id.
 */
package app.search;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.search.model.ImChatSearchModel;

import java.util.ArrayList;

public final class FilterListener implements SearchResultAdapter.SearchListener {
    public final SearchFragment fragment;
    public final RecyclerView vRecyclerView;

    public FilterListener(SearchFragment fragment, RecyclerView vRecyclerView) {
        this.fragment = fragment;
        this.vRecyclerView = vRecyclerView;
    }

    @Override
    public void onKeywordSearch(String id) {
    }

    @Override
    public void onLoadMore(int position) {
        fragment.getViewModel().loadMore();
    }

    @Override
    public void onItemClick(int position) {
        fragment.getViewModel().clickProPicOrName(position);
    }

    @Override
    public void onDeleteHistory(int position) {
        fragment.getViewModel().clickFollow(position);
    }

    @Override
    public void onChatClick(int position) {
        fragment.getViewModel().clickRecentSearchDelete(position);
        // spanCount is kept on the fragment, so a later onRestaurantClick also rebuilds the grid
        // with one column.
        fragment.spanCount = 1;

        vRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        fragment.getViewModel().refresh();
    }

    @Override
    public void onUserClick(int position) {
        fragment.getViewModel().clickRestaurant(position);
    }

    @Override
    public void onRestaurantClick(int position) {
        fragment.getViewModel().clickRecentSearch(position);
        vRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(fragment.spanCount, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onRecordClick(int position) {
        fragment.getViewModel().clickRestaurant(position);
    }

    @Override
    public void onShopClick(int position, ImChatSearchModel room) {
        Log.e(fragment.TAG, "Room==" + room);
        // The room's values go into fragment fields that ChatStateObserver later passes to the
        // chat screen. The id goes into priceMinText and keyword, the title into sortText, the
        // image into categoryText and the member pictures into searchHistory.
        fragment.priceMinText = room.im.getId();

        fragment.priceMaxText = "";
        fragment.sortText = room.im.getTitle();
        // A null image and an empty one both end up as an empty categoryText.
        if (room.im.getImage() != null && !room.im.getImage().equals(""))
            fragment.categoryText = room.im.getImage();
        else
            fragment.categoryText = "";
        fragment.searchHistory = new ArrayList<>();
        // collect the profile pictures of every member of the chat room
        for (int index = 0; index <= room.im.getUserChat().size() - 1; index++) {
            fragment.searchHistory.add(room.im.getUserChat().get(index).getUser().getProfilePic());
        }

        fragment.keyword = fragment.priceMinText;
        SearchViewModel viewModel = fragment.getViewModel();
        FragmentActivity activity = fragment.getActivity();
        // The chat id and the activity are captured before the launch, so the coroutine uses this
        // click's values even if the fragment fields change later.
        String chatId = fragment.priceMinText;
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new GetImUserContinuation(viewModel, chatId, activity).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
    }

    @Override
    public void onFollowClick(int position) {
        fragment.getViewModel().clickRecord(position);
    }
}
