/*
 * Runnable that writes a ProfileTabView's title text, colored with its tab state's text color,
 * into the vTitle view.
 */
package app.base;

import android.content.Context;
import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleColorUpdater implements Runnable {
    public final ProfileTabView tabView;

    public TabTitleColorUpdater(ProfileTabView profileTabView) {
        this.tabView = profileTabView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileTabView profileTabView = this.tabView;
        Intrinsics.checkNotNullParameter(profileTabView, "this$0");
        ((TextView) profileTabView.findViewById(R.id.vTitle)).setText(profileTabView.getTitle());
        TextView textView = (TextView) profileTabView.findViewById(R.id.vTitle);
        Context context = profileTabView.getContext();
        // Title and state are read when the runnable runs, so the latest values win. The color
        // resource is resolved against the tab view's own context, and the vTitle lookups are used
        // without null checks.
        int textColorRes = profileTabView.getTabState().getTextColorRes();
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, textColorRes));
    }
}
