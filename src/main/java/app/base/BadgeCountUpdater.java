/*
 * Runnable that copies a TabBookmarkView's count text and count visibility onto its vCount label.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeCountUpdater implements Runnable {

    public final TabBookmarkView badgeView;

    @Override
    public final void run() {

        TabBookmarkView badgeView = this.badgeView;

        // Both values are fetched when run executes, so posting this after a count change shows
        // the latest value.
        Intrinsics.checkNotNullParameter(badgeView, "this$0");
        ((TextView) badgeView.findViewById(R.id.vCount)).setText(badgeView.getCount());
        ((TextView) badgeView.findViewById(R.id.vCount)).setVisibility(badgeView.getCountVisibility());
    }

    public BadgeCountUpdater(TabBookmarkView badgeView) {
        this.badgeView = badgeView;
    }

}
