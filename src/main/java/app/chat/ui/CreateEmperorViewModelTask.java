/*
 * Runnable that gets the fragment-scoped EmperorViewModel, created through the application
 * factory, and observes its emperor list with a SortedListObserver tied to the fragment's view
 * lifecycle.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelProvider;

import app.chat.db.EmperorViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CreateEmperorViewModelTask implements Runnable {
  public final GroupFragment fragment;

  public CreateEmperorViewModelTask(GroupFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    GroupFragment groupFragment = this.fragment;
    int i = GroupFragment.ZERO;
    Intrinsics.checkNotNullParameter(groupFragment, "this$0");
    // ViewModelProvider keeps one instance per fragment, so repeated runs reuse the same
    // EmperorViewModel. The fragment must be attached, since getActivity() is dereferenced
    // directly.
    EmperorViewModel emperorViewModel = new ViewModelProvider(
        groupFragment, ViewModelProvider.AndroidViewModelFactory.getInstance(
        groupFragment.getActivity().getApplication())).get(EmperorViewModel.class);
    Intrinsics.checkNotNullExpressionValue(emperorViewModel, "ViewModelProvider(\n                this,\n                ViewModelProvider.AndroidViewModelFactory.getInstance(activity!!.application)\n            ).get(\n                EmperorViewModel::class.java\n            )");
    // LiveData.observe must be called on the main thread. Each run adds one more observer.
    emperorViewModel.emperorList.observe(groupFragment.getViewLifecycleOwner(),
        new SortedListObserver(groupFragment));
  }
}
