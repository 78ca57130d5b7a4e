/*
 * Runnable that copies a TabView2's current count text and count visibility into its vCount view,
 * reading both values only when it runs.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountUpdater2 implements Runnable {
    public final TabView2 _this;

    public CountUpdater2(TabView2 _this) {
        this._this = _this;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(_this, "this$0");
        ((TextView) _this.findViewById(R.id.vCount)).setText(_this.getCount());
        ((TextView) _this.findViewById(R.id.vCount)).setVisibility(_this.getCountVisibility());
    }
}
