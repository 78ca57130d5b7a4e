/*
 * Runnable that writes a TabView's title into vTitle and colours it with the text colour of the
 * view's current tab state.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleUpdater implements Runnable {

    public final TabView tabView;

    @Override
    public final void run() {

        TabView tabView = this.tabView;

        // The colour resource comes from the tab state when run executes and is resolved against
        // the view's context.
        Intrinsics.checkNotNullParameter(tabView, "this$0");
        ((TextView) tabView.findViewById(R.id.vTitle)).setText(tabView.getTitle());
        ((TextView) tabView.findViewById(R.id.vTitle)).setTextColor(androidx.core.content.ContextCompat.getColor(tabView.getContext(), tabView.getTabState().getTextColorRes()));
    }

    public TitleUpdater(TabView tabView) {
        this.tabView = tabView;
    }
}
