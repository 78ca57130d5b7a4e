/*
 * Mirrors a Boolean from the view model onto the enabled state of the post button, looking the
 * button up in the fragment's current view on each emission.
 */
package app.comment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PostButtonObserver implements androidx.lifecycle.Observer {
  public final CommentFragment fragment;
  public PostButtonObserver(CommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    Fragment fragment = this.fragment;
    Boolean enabled = (Boolean) object;
    CommentFragment.Companion companion = CommentFragment.Companion;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    View rootView = fragment.getView();
    // When the fragment has no view, a null TextView is passed on to setTextViewEnabled.
    UiHelpers.setTextViewEnabled(enabled, "it", (TextView)(rootView == null ? null : rootView.findViewById(R.id.vPostButton)));
  }
}
