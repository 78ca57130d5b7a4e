/*
 * Opens restaurant details for a selected post when the bookmark view model emits a
 * RestaurantEvent.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.base.Event;
import app.restaurant.model.RestaurantEvent;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

public final class RestaurantDetailsObserver implements Observer {
    public final BookMarkFragment fragment;

    public RestaurantDetailsObserver(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        RestaurantEvent restaurantEvent = (RestaurantEvent) ((Event) t).getContentIfNotHandled();
        // Null content and every other RestaurantEvent subtype fail the instanceof test and are
        // ignored. PostSelected launches the details screen with its postId.
        if (restaurantEvent instanceof RestaurantEvent.PostSelected) {
            fragment.restaurantLauncher.launch(
                    new RestaurantDetailsActivity.Input(((RestaurantEvent.PostSelected) restaurantEvent).postId), null);
        }
    }
}
