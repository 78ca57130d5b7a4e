/*
 * Runnable that, when run, applies the background drawable of a ProfileTabView's current tab state
 * to its container view.
 */
package app.base;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabBackgroundUpdater3 implements Runnable {
    public final ProfileTabView tabView;

    public TabBackgroundUpdater3(ProfileTabView profileTabView) {
        this.tabView = profileTabView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileTabView profileTabView = this.tabView;
        Intrinsics.checkNotNullParameter(profileTabView, "this$0");
        ConstraintLayout constraintLayout = (ConstraintLayout) profileTabView.findViewById(R.id.vTabContainer);
        Context context = profileTabView.getContext();
        // The state is read when the runnable runs, not when it is posted, so the latest
        // setTabState wins. The container lookup is used without a null check, so the layout must
        // contain vTabContainer.
        int backgroundRes = profileTabView.getTabState().getBackgroundRes();
        constraintLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, backgroundRes));
    }
}
