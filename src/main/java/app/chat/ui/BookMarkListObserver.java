/*
 * Reacts to each new bookmark list by handing it to the bookmark RecyclerView's adapter and then
 * setting the empty-state views to match. Every view is looked up again from the owning fragment's
 * root view on each change, so nothing is cached between emissions.
 */
package app.chat.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import java.util.List;

import app.base.AppUtilsKt;
import app.collect.ui.listener.DiscoveryAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BookMarkListObserver implements Observer {
  public final BookMarkFragment owner;

  public BookMarkListObserver(BookMarkFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object obj) {
    List list = (List) obj;
    BookMarkFragment.Companion unused = BookMarkFragment.Companion;
    Intrinsics.checkNotNullParameter(this.owner, "this$0");
    View rootView = this.owner.getView();
    RecyclerView recyclerView = (RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rvBookMark));
    RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
    // Only a DiscoveryAdapter receives the list. Any other adapter, or a missing RecyclerView,
    // leaves the list unsubmitted without error.
    if (!(adapter instanceof DiscoveryAdapter)) {
      adapter = null;
    }
    DiscoveryAdapter discoveryAdapter = (DiscoveryAdapter) adapter;
    if (discoveryAdapter != null) {
      discoveryAdapter.submitList(list);
    }
    View containerRoot = this.owner.getView();
    View emptyContainer = containerRoot == null ? null : containerRoot.findViewById(R.id.vEmptyContainer);
    // The empty container must be found. When the fragment has no root view this check throws
    // before any visibility is changed.
    Intrinsics.checkNotNullExpressionValue(emptyContainer, "vEmptyContainer");
    // A null list counts as not empty, so the empty container is shown only for a list with zero
    // items.
    AppUtilsKt.setGroupVisible((ViewGroup) emptyContainer, list == null ? false : list.isEmpty());
    // A null list leaves the no-data view as it was. Size 0 shows it (VISIBLE, 0) and any other
    // size hides it (GONE, 8).
    if (list != null) {
      int size = list.size();
      View noDataRoot = this.owner.getView();
      if (size == 0) {
        ((ConstraintLayout) (noDataRoot != null ? noDataRoot.findViewById(R.id.vNodata) : null)).setVisibility(0);
      } else {
        ((ConstraintLayout) (noDataRoot != null ? noDataRoot.findViewById(R.id.vNodata) : null)).setVisibility(8);
      }
    }
  }
}
