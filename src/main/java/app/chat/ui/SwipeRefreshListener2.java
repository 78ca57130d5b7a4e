/*
 * Pull-to-refresh listener that asks the bookmark fragment's view model to refresh. It never
 * clears the refresh spinner itself.
 */
package app.chat.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
  public final BookMarkFragment owner;

  public SwipeRefreshListener2(BookMarkFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onRefresh() {
    BookMarkFragment bookMarkFragment = this.owner;
    BookMarkFragment.Companion companion = BookMarkFragment.Companion;
    Intrinsics.checkNotNullParameter(bookMarkFragment, "this$0");
    bookMarkFragment.getViewModel().refresh();
  }
}
