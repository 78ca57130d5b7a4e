/*
 * Runnable that sets the vTabContainer background of a TabView to the drawable its current tab
 * state names.
 */
package app.base;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabBackgroundUpdater implements Runnable {

    public final TabView tabView;

    @Override
    public final void run() {

        TabView tabView = this.tabView;

        // The tab state is read when run executes, so a posted instance uses the state the view
        // holds by then.
        Intrinsics.checkNotNullParameter(tabView, "this$0");
        ((ConstraintLayout) tabView.findViewById(R.id.vTabContainer)).setBackground(androidx.core.content.ContextCompat.getDrawable(tabView.getContext(), tabView.getTabState().getBackgroundRes()));
    }

    public TabBackgroundUpdater(TabView tabView) {
        this.tabView = tabView;
    }

}
