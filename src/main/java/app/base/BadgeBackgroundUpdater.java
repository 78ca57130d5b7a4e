/*
 * Runnable that sets the vTabContainer background of a TabBookmarkView to the drawable that the
 * view's current tab state names.
 */
package app.base;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeBackgroundUpdater implements Runnable {

    public final TabBookmarkView badgeView;

    @Override
    public final void run() {

        TabBookmarkView badgeView = this.badgeView;

        // The tab state is read when run executes, not when the runnable is built, so a posted
        // instance applies whatever state the view holds by then.
        Intrinsics.checkNotNullParameter(badgeView, "this$0");
        ((ConstraintLayout) badgeView.findViewById(R.id.vTabContainer)).setBackground(androidx.core.content.ContextCompat.getDrawable(badgeView.getContext(), badgeView.getTabState().getBackgroundRes()));
    }

    public BadgeBackgroundUpdater(TabBookmarkView badgeView) {
        this.badgeView = badgeView;
    }

}
