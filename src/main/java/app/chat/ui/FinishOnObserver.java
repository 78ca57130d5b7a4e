/*
 * Observer that finishes the log fragment's activity on every emitted Boolean, whether true, false
 * or null. The fragment must be attached, since getActivity() is dereferenced directly.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnObserver implements Observer {
  public final LogFragment owner;

  public FinishOnObserver(LogFragment logFragment) {
    this.owner = logFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    LogFragment logFragment = this.owner;
    Boolean bool = (Boolean) obj;
    LogFragment.Companion companion = LogFragment.Companion;
    Intrinsics.checkNotNullParameter(logFragment, "this$0");
    logFragment.getActivity().finish();
  }
}
