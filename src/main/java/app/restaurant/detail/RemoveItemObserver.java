/*
 * Reacts to a Boolean signal by deleting one reply from the fragment's comment tree and redrawing
 * the list.
 */
package app.restaurant.detail;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemObserver implements Observer {
    private final RestaurantFragment fragment;

    public RemoveItemObserver(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        if (app.ui.helpers.UiHelpers.requireTrue(fragment, "this$0", bool, "it")) {
            // groupPosition and childPosition must still point at an existing group and reply,
            // else the get or remove throws IndexOutOfBoundsException.
            fragment.firstLevelBeans.get(fragment.groupPosition).children.remove(fragment.childPosition);
            // The flattened rows are rebuilt from the edited tree before the adapter is told to
            // redraw everything.
            fragment.flattenComments(0, "");
            RecyclerView.Adapter adapter = fragment.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
