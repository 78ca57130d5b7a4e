/*
 * Click handler that, on each click, posts a scroll runnable for the profile fragment to the main
 * thread's looper, to run 240 milliseconds later.
 */
package app.notice.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class DelayedScrollClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "");
        // Each click queues its own runnable, so rapid clicks queue several. The delay argument is
        // in milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(new ProfileScrollRunnable(profileFragment), 240);
    }

    public DelayedScrollClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }
}
