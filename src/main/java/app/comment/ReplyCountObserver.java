/*
 * Reacts to a Boolean flag by recording one more like on the first comment group and redrawing the
 * list.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bean.CommentGroupBean;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyCountObserver implements androidx.lifecycle.Observer {
  public final CommentFragment fragment;
  public ReplyCountObserver(CommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    CommentFragment fragment = this.fragment;
    Boolean replied = (Boolean) object;
    CommentFragment.Companion companion = CommentFragment.Companion;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Only an explicit FALSE is ignored; both TRUE and a null emission take this path.
    if (!Intrinsics.areEqual(replied, Boolean.FALSE)) {
      // This always uses the group at index 0, so firstLevelItems must not be empty; e.g. a like
      // count of 7 becomes 8 and the group shows as liked.
      CommentGroupBean group = (CommentGroupBean)fragment.firstLevelItems.get(0);
      group.likeCount += 1L;
      group.liked = Boolean.TRUE;
      // The same changed object is written back, then the tree is flattened again and the adapter,
      // which must already exist, redraws everything.
      fragment.firstLevelItems.set(0, group);
      fragment.rebuildFlatList(0, "");
      RecyclerView.Adapter adapter = fragment.callbacks;
      Intrinsics.checkNotNull(adapter);
      adapter.notifyDataSetChanged();
    }
  }
}
