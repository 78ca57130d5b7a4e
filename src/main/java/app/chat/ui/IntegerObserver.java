/*
 * Shared, stateless observer that reads each emitted Integer without acting on it. A null value is
 * skipped before unboxing.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

public final class IntegerObserver implements Observer {
  public static final IntegerObserver INSTANCE = new IntegerObserver();

  @Override
  public final void onChanged(Object obj) {
    Integer num = (Integer) obj;
    int i = RestaurantSearchFragment.DEFAULT_INDEX;
    if (num != null) {
      num.intValue();
    }
  }
}
