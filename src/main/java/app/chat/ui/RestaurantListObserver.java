/*
 * Pushes each new restaurant result list into the search RecyclerView's SearchResultAdapter, and
 * shows the empty-state container only when the list is empty.
 */
package app.chat.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppUtilsKt;
import app.search.SearchResultAdapter;

import com.seltanex.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantListObserver implements Observer {
    public final RestaurantSearchFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        List list = (List) o;
        int defaultIndex = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View currentRoot = fragment.getView();
        View emptyContainer = null;
        RecyclerView restaurantList = (RecyclerView) (currentRoot == null ? null : currentRoot.findViewById(R.id.vSearchRestaurabt));
        RecyclerView.Adapter adapter;
        // The adapter path tolerates missing pieces. No root view, no RecyclerView, or an adapter
        // of another type all skip submitList without error.
        if (restaurantList == null) {
            adapter = null;
        } else {
            adapter = restaurantList.getAdapter();
        }
        SearchResultAdapter searchAdapter;
        if (adapter instanceof SearchResultAdapter) {
            searchAdapter = (SearchResultAdapter) adapter;
        } else {
            searchAdapter = null;
        }
        if (searchAdapter != null) {
            searchAdapter.submitList(list);
        }
        // The empty container lookup does not tolerate this. A null root view leaves it null, and
        // checkNotNullExpressionValue throws.
        View rootView = fragment.getView();
        if (rootView != null) {
            emptyContainer = rootView.findViewById(R.id.vEmptyContainer);
        }
        Intrinsics.checkNotNullExpressionValue(emptyContainer, "vEmptyContainer");
        // A null list counts as not empty, so the container is hidden. For example, an empty list
        // shows the container, and a list of three results hides it.
        AppUtilsKt.setGroupVisible((ViewGroup) emptyContainer, list == null ? false : list.isEmpty());
    }

    public RestaurantListObserver(RestaurantSearchFragment fragment) {
        this.fragment = fragment;
    }
}
