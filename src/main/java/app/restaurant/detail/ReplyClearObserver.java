/*
 * On any emission, whatever its value, removes the reply placeholder from the comment groups and
 * redraws the whole list.
 */
package app.restaurant.detail;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyClearObserver implements Observer {
    public final RestaurantFragment fragment;

    public ReplyClearObserver(RestaurantFragment restaurantFragment) {
        this.fragment = restaurantFragment;
    }
    @Override
    public final void onChanged(Object o) {
        RestaurantFragment restaurantFragment = this.fragment;
        Intrinsics.checkNotNullParameter(restaurantFragment, "this$0");
        restaurantFragment.firstLevelBeans.remove(restaurantFragment.replyPlaceholder);
        // The placeholder is removed first so that the flattened items built here no longer hold
        // it; the adapter is notified only afterward.
        restaurantFragment.flattenComments( 0, "");
        restaurantFragment.adapter.notifyDataSetChanged();
    }
}
