/*
 * Observer that finishes the create-post fragment's activity on every emitted value. The Boolean
 * is not inspected, so false or null also close the screen. A detached fragment makes
 * getActivity() null and the call throws.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FinishObserver implements Observer {
  public final CreatePostFragment owner;

  public FinishObserver(CreatePostFragment createPostFragment) {
    this.owner = createPostFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    CreatePostFragment createPostFragment = this.owner;
    Boolean bool = (Boolean) obj;
    CreatePostFragment.ChatSearchState chatSearchState = CreatePostFragment.SEARCH_STATE;
    Intrinsics.checkNotNullParameter(createPostFragment, "this$0");
    createPostFragment.getActivity().finish();
  }
}
