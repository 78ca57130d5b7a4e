/*
 * Result callback for the post-editing screen. It reloads the bookmark fragment's view model with
 * a null argument whatever output comes back, so the list is fetched again after any return from
 * that screen.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.EditeHomePostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditPostResultHandler implements ActivityResultCallback {
  public final BookMarkFragment owner;

  public EditPostResultHandler(BookMarkFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityResult(Object obj) {
    BookMarkFragment bookMarkFragment = this.owner;
    EditeHomePostActivity.Output output = (EditeHomePostActivity.Output) obj;
    BookMarkFragment.Companion companion = BookMarkFragment.Companion;
    Intrinsics.checkNotNullParameter(bookMarkFragment, "this$0");
    bookMarkFragment.getViewModel().reload(null);
  }
}
