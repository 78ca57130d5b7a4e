/*
 * Reacts to each Boolean from an observed LiveData in LogFragment by writing the post_max string
 * into the vAlertText view and then showing or hiding that view with AppUtilsKt.setVisible
 * according to the value.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AlertTextObserver2 implements Observer {
    public final LogFragment fragment;

    public AlertTextObserver2(LogFragment logFragment) {
        this.fragment = logFragment;
    }

    @Override // k.p.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        LogFragment.Companion companion = LogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        View alertText = null;
        ((TextView) (view == null ? null : view.findViewById(R.id.vAlertText))).setText(fragment.getString(R.string.post_max));
        View view2 = fragment.getView();
        if (view2 != null) {
            alertText = view2.findViewById(R.id.vAlertText);
        }
        // The view is looked up a second time to hand to setVisible. A null lookup or a null
        // emitted value stops here, before setVisible runs.
        Intrinsics.checkNotNullExpressionValue(alertText, "vAlertText");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        AppUtilsKt.setVisible(alertText, bool);
    }
}
