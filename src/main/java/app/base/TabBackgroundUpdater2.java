/*
 * Runnable that sets a TabView2's vTabContainer background to the drawable given by its current
 * tab state, reading that state only when it runs.
 */
package app.base;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class TabBackgroundUpdater2 implements Runnable {
    public final TabView2 _this;

    public TabBackgroundUpdater2(TabView2 _this) {
        this._this = _this;
    }
    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(_this, "this$0");
        ((ConstraintLayout) _this.findViewById(R.id.vTabContainer)).setBackground(ContextCompat.getDrawable(_this.getContext(), _this.getTabState().getBackgroundRes()));
    }
}
