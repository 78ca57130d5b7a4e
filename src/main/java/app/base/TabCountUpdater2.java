/*
 * Runnable that copies a ProfileTabView's count text and count visibility onto its vCount view.
 */
package app.base;

import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabCountUpdater2 implements Runnable {
    public final ProfileTabView tabView;

    public TabCountUpdater2(ProfileTabView profileTabView) {
        this.tabView = profileTabView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileTabView profileTabView = this.tabView;
        // Both values are read when the runnable runs. The vCount lookup result is used directly,
        // so the layout must contain that id.
        Intrinsics.checkNotNullParameter(profileTabView, "this$0");
        ((TextView) profileTabView.findViewById(R.id.vCount)).setText(profileTabView.getCount());
        ((TextView) profileTabView.findViewById(R.id.vCount)).setVisibility(profileTabView.getCountVisibility());
    }
}
