/*
 * Turns one-shot restaurant events from GroupFragment's LiveData into navigation: a PostSelected
 * event launches the restaurant details activity for its post id.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import app.base.Event;
import app.restaurant.model.RestaurantEvent;

public final class RestaurantNavObserver implements Observer {

    public final GroupFragment fragment;

    public RestaurantNavObserver(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        GroupFragment fragment = this.fragment;
        Event event = (Event) value;

        // Content is read through getContentIfNotHandled; a null result fails the instanceof test
        // below, so nothing is launched.
        RestaurantEvent restaurantEvent = (RestaurantEvent) event.getContentIfNotHandled();

        if (restaurantEvent instanceof RestaurantEvent.PostSelected) {
            // The launch passes only the post id, with no launch options.
            fragment.restaurantLauncher.launch(
                    new RestaurantDetailsActivity.Input(
                            ((RestaurantEvent.PostSelected) restaurantEvent).postId
                    ), null);
        }
    }
}
