/*
 * Stateless LiveData observer, shared through one instance, that takes an Event's unhandled
 * content and tests whether it is a PostOpened event.
 */
package app.search;

import app.base.Event;
import app.foodrecord.detail.PostEvent;

public final class FoodStateObserver implements androidx.lifecycle.Observer {
  /**
   * INSTANCE and instance refer to the same object.
   */
  public static final FoodStateObserver INSTANCE = new FoodStateObserver();
  public static final FoodStateObserver instance = INSTANCE;

  @Override
  public final void onChanged(Object value) {
    Event event = (Event)value;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    boolean opened = ((PostEvent)event.getContentIfNotHandled()) instanceof PostEvent.PostOpened;
  }
}
