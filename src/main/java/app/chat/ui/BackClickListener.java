/*
 * Click handler that closes the activity hosting the given fragment when the view it is attached
 * to is tapped.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class BackClickListener implements View.OnClickListener {
    public final Fragment owner;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.owner;
        Activity activity = fragment.getActivity();
        // If the fragment has no activity at click time, checkNotNull throws and finish is never
        // reached.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }

    public BackClickListener(Fragment owner) {
        this.owner = owner;
    }
}
