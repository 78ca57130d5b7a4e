/*
 * Runnable that copies a TabView's count text and count visibility onto its vCount label.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabCountUpdater implements Runnable {

    public final TabView tabView;

    @Override
    public final void run() {

        TabView tabView = this.tabView;

        // Both values are read at run time, so a posted instance shows the count current when it
        // runs.
        Intrinsics.checkNotNullParameter(tabView, "this$0");
        ((TextView) tabView.findViewById(R.id.vCount)).setText(tabView.getCount());
        ((TextView) tabView.findViewById(R.id.vCount)).setVisibility(tabView.getCountVisibility());
    }

    public TabCountUpdater(TabView tabView) {
        this.tabView = tabView;
    }

}
