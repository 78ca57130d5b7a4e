/*
 * LiveData observer that turns a pending restaurant event into navigation. For a PostSelected
 * event, it launches the fragment's restaurant launcher with that event's post id; any other event
 * is ignored.
 */
package app.search;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import app.base.Event;
import app.restaurant.model.RestaurantEvent;

public final class RestaurantNavigationObserver implements androidx.lifecycle.Observer {
  public final SearchFragment fragment;

  public RestaurantNavigationObserver(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    SearchFragment searchFragment = fragment;
    Event event = (Event)value;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    // If this yields null, the instanceof check below is false and nothing is launched.
    RestaurantEvent restaurantEvent = (RestaurantEvent)event.getContentIfNotHandled();
    if (restaurantEvent instanceof RestaurantEvent.PostSelected) {
      searchFragment.restaurantLauncher.launch(new RestaurantDetailsActivity.Input(((RestaurantEvent.PostSelected)restaurantEvent).postId), null);
    }
  }
}
