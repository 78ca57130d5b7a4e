/*
 * Runnable that writes a TabView2's title into its vTitle view and colors that text with its
 * current tab state's color resource, reading both values only when it runs.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class TitleUpdater2 implements Runnable {
    public final TabView2 _this;

    public TitleUpdater2(TabView2 _this) {
        this._this = _this;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(_this, "this$0");
        ((TextView) _this.findViewById(R.id.vTitle)).setText(_this.getTitle());
        ((TextView) _this.findViewById(R.id.vTitle)).setTextColor(ContextCompat.getColor(_this.getContext(), _this.getTabState().getTextColorRes()));
    }
}
