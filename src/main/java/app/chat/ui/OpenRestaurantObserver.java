/*
 * Listens for Events on RestaurantSearchFragment. When the content is a
 * RestaurantEvent.PostSelected, it opens RestaurantDetailsActivity through the fragment's
 * restaurantDetailLauncher, passing the selected postId.
 */
package app.chat.ui;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import app.base.Event;
import app.restaurant.model.RestaurantEvent;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class OpenRestaurantObserver implements Observer {
    public final RestaurantSearchFragment host;

    public OpenRestaurantObserver(RestaurantSearchFragment restaurantSearchFragment) {
        this.host = restaurantSearchFragment;
    }

    @Override // k.p.Observer
    public final void onChanged(Object obj) {
        RestaurantSearchFragment restaurantSearchFragment = this.host;
        Event event = (Event) obj;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(restaurantSearchFragment, "this$0");
        // If the content is null or any other event type, it fails the instanceof test below and
        // nothing is launched.
        Object contentIfNotHandled = event.getContentIfNotHandled();
        if (contentIfNotHandled instanceof RestaurantEvent.PostSelected) {
            // The second launch argument is the options value, left null here.
            restaurantSearchFragment.restaurantDetailLauncher.launch(new RestaurantDetailsActivity.Input(((RestaurantEvent.PostSelected) contentIfNotHandled).postId), null);
        }
    }
}
