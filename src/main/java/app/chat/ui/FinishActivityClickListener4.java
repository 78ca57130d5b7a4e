/*
 * Click handler that closes the activity hosting the log fragment.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener4 implements View.OnClickListener {
    public final LogFragment fragment;

    public FinishActivityClickListener4(LogFragment logFragment) {
        this.fragment = logFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment logFragment = this.fragment;
        LogFragment.Companion companion = LogFragment.Companion;
        Intrinsics.checkNotNullParameter(logFragment, "this$0");
        Activity activity = logFragment.getActivity();
        // The fragment must be attached; getActivity() returns null once it is detached, and the
        // check then throws instead of finishing.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
