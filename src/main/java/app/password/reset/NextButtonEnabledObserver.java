/*
 * Observer that forwards each Boolean it receives, together with the fragment's vNext TextView, to
 * UiHelpers.setTextViewEnabled.
 */
package app.password.reset;

import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import app.ui.helpers.UiHelpers;

public final class NextButtonEnabledObserver implements Observer {
    public final ResetPasswordEmailFragment fragment;

    public NextButtonEnabledObserver(ResetPasswordEmailFragment resetPasswordEmailFragment) {
        this.fragment = resetPasswordEmailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ResetPasswordEmailFragment resetPasswordEmailFragment = this.fragment;
        Boolean bool2 = (Boolean) o;
        int i = ResetPasswordEmailFragment.zero;
        Intrinsics.checkNotNullParameter(resetPasswordEmailFragment, "this$0");
        View view = resetPasswordEmailFragment.getView();
        // When the fragment has no view, a null TextView is passed on, and the helper receives it
        // as is.
        UiHelpers.setTextViewEnabled(bool2, "it", (TextView) (view == null ? null : view.findViewById(R.id.vNext)));
    }
}
