/*
 * Reacts to a Boolean signal from the detail view model by emptying the fragment's comment data
 * and refreshing its list. On true it replaces both comment lists, redraws the adapter and calls
 * removeBookmark with the fragment's current postId.
 */
package app.restaurant.detail;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.restaurant.model.RestaurantDetailsViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClearListObserver implements Observer {
    private final RestaurantFragment fragment;
    private final RestaurantDetailsViewModel viewModel;

    public ClearListObserver(RestaurantFragment fragment, RestaurantDetailsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantFragment fragment = this.fragment;
        RestaurantDetailsViewModel viewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A false value leaves the lists untouched; a null value has already failed the check
        // above.
        if (!bool.booleanValue()) {
            return;
        }
        fragment.firstLevelBeans = new ArrayList<>();
        fragment.flatItems = new ArrayList<>();
        RecyclerView.Adapter adapter = fragment.adapter;
        // The adapter must be set before any true value arrives, or this throws
        // NullPointerException.
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
        viewModel.removeBookmark(fragment.postId);
    }
}
