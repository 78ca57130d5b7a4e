/*
 * Reacts to one-shot navigation events from the comment screen. A Dismiss event opens the profile
 * screen through the fragment's launcher. An OpenComment event hands its CommentFrom back to the
 * caller as the activity result and closes the activity.
 */
package app.comment;

import android.app.Activity;
import android.content.Intent;

import app.base.Event;
import app.comment.source.CommentEvent;
import app.comment.source.CommentFrom;
import com.seltanex.app.comment.CommentActivity;
import com.seltanex.app.profile.ProfileActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationResultObserver implements androidx.lifecycle.Observer {
  public final CommentFragment fragment;
  public NavigationResultObserver(CommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    CommentFragment fragment = this.fragment;
    Event event = (Event) object;
    CommentFragment.Companion companion = CommentFragment.Companion;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // A null content matches neither branch below, so the event is ignored.
    CommentEvent commentEvent = (CommentEvent) event.getContentIfNotHandled();
    if (commentEvent instanceof CommentEvent.Dismiss) {
      androidx.activity.result.ActivityResultLauncher<ProfileActivity.Input> launcher = fragment.profileLauncher;
      Objects.requireNonNull((CommentEvent.Dismiss) commentEvent);
      // The profile screen is opened with an empty input; nothing carried by the Dismiss event is
      // used.
      launcher.launch(new ProfileActivity.Input(null, null), null);
    } else if (commentEvent instanceof CommentEvent.OpenComment) {
      CommentFrom commentFrom = ((CommentEvent.OpenComment) commentEvent).commentFrom;
      CommentActivity.Output output = new CommentActivity.Output(commentFrom);
      Intent data = (new Intent()).putExtra("KEY_OUTPUT", output);
      Intrinsics.checkNotNullExpressionValue(data, "Intent().putExtra(\n                            CommentActivity.KEY_OUTPUT,\n                            output\n                        )");
      Activity activity = fragment.getActivity();
      if (activity != null) {
        // -1 is Activity.RESULT_OK, and the output travels under KEY_OUTPUT for the caller to
        // read.
        activity.setResult(-1, data);
      }

      // The activity is fetched again and null-checked, so a detached fragment skips finishing
      // instead of crashing.
      activity = fragment.getActivity();
      if (activity != null) {
        activity.finish();
      }
    }

  }
}
