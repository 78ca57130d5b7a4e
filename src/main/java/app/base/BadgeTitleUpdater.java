/*
 * Runnable that writes a TabBookmarkView's title into its vTitle label and colours it with the
 * text colour of the view's current tab state.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeTitleUpdater implements Runnable {

    public final TabBookmarkView badgeView;

    @Override
    public final void run() {

        TabBookmarkView badgeView = this.badgeView;

        // getTextColorRes gives a resource id, which ContextCompat.getColor resolves against the
        // view's context at run time.
        Intrinsics.checkNotNullParameter(badgeView, "this$0");
        ((TextView) badgeView.findViewById(R.id.vTitle)).setText(badgeView.getTitle());
        ((TextView) badgeView.findViewById(R.id.vTitle)).setTextColor(androidx.core.content.ContextCompat.getColor(badgeView.getContext(), badgeView.getTabState().getTextColorRes()));
    }

    public BadgeTitleUpdater(TabBookmarkView badgeView) {
        this.badgeView = badgeView;
    }

}
