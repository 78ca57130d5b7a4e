/*
 * Handles taps on the post control by starting PreparePostCoroutine in the view model's scope, so
 * the posting work belongs to the view model rather than to the click.
 */
package app.comment;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PostClickListener implements android.view.View.OnClickListener {
  public final CommentFragment fragment;
  public PostClickListener(CommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CommentFragment fragment = this.fragment;
    CommentFragment.Companion companion = CommentFragment.Companion;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    CommentViewModel vm = fragment.getViewModel();
    // Fails at once if the fragment returns no view model.
    Objects.requireNonNull(vm);
    app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new PreparePostCoroutine(vm, null), 3, null);
  }
}
