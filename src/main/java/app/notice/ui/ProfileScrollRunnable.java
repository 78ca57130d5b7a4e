/*
 * Smoothly scrolls the profile list down by 110 density-independent pixels, converted to screen
 * pixels, each time it runs.
 */
package app.notice.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class ProfileScrollRunnable implements Runnable {
    public final ProfileFragment fragment;

    public ProfileScrollRunnable(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Fragment profileFragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(profileFragment, "");
        View view = profileFragment.getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vProfile));
        // No view or no list means nothing to scroll; a missing context, by contrast, throws.
        if (recyclerView != null) {
            Context context = profileFragment.getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            Intrinsics.checkNotNullParameter(context, "context");
            // Converts 110dp to pixels with round-half-up: at density 2.0 this gives 220.5 and
            // scrolls 220px, and at 2.625 it gives 289.25 and scrolls 289px.
            recyclerView.smoothScrollBy(0, (int) ((context.getResources().getDisplayMetrics().density * 110.0f) + 0.5f));
        }
    }
}
