/*
 * Observer that passes a Boolean loading flag on to the bookmark fragment's swipe-refresh layout
 * through UiHelpers.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class FoodRecordRefreshObserver implements Observer {
  public final BookMarkFragment owner;

  public FoodRecordRefreshObserver(BookMarkFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object obj) {
    BookMarkFragment bookMarkFragment = this.owner;
    Boolean bool = (Boolean) obj;
    BookMarkFragment.Companion companion = BookMarkFragment.Companion;
    Intrinsics.checkNotNullParameter(bookMarkFragment, "this$0");
    View view = bookMarkFragment.getView();
    // The layout is looked up again on every change. When the fragment has no root view, it is
    // passed as null.
    UiHelpers.setRefreshing(bool, "it",
        (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeFoodRecord)));
  }
}
