/*
 * Editor action listener that saves the current search as a recent query when the keyboard's
 * search action is pressed.
 */
package app.chat.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener3 implements TextView.OnEditorActionListener {
  public final RestaurantSearchFragment owner;

  public SearchEditorActionListener3(RestaurantSearchFragment owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    RestaurantSearchFragment restaurantSearchFragment = this.owner;
    int i2 = RestaurantSearchFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(restaurantSearchFragment, "this$0");
    // 3 is EditorInfo.IME_ACTION_SEARCH. Every other action is ignored.
    if (i == 3) {
      restaurantSearchFragment.getViewModel().saveRecentQuery();
    }
    // Returning false leaves the action unconsumed, so the default handling still runs.
    return false;
  }
}
