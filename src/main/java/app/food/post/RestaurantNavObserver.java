/*
 * Turns a PostSelected restaurant event into a launch of the restaurant details screen through the
 * fragment's restaurantLauncher, passing the event's post id.
 */
package app.food.post;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import app.base.Event;
import app.restaurant.model.RestaurantEvent;

import androidx.lifecycle.Observer;

public final class RestaurantNavObserver implements Observer {
    public final FoodFragment fragment;

    @Override
    public final void onChanged(Object o) {
        FoodFragment fragment = this.fragment;
        Event event = (Event) o;
        // The content comes from getContentIfNotHandled; a null result or any other event type
        // fails the instanceof test, and nothing opens.
        RestaurantEvent restaurantEvent = (RestaurantEvent) event.getContentIfNotHandled();
        if (restaurantEvent instanceof RestaurantEvent.PostSelected) {
            fragment.restaurantLauncher.launch(
                    new RestaurantDetailsActivity.Input(((RestaurantEvent.PostSelected) restaurantEvent).postId), null);
        }
    }

    public RestaurantNavObserver(FoodFragment fragment) {
        this.fragment = fragment;
    }
}
