/*
 * Observer that moves the email step on to the confirmation step when the screen state event
 * carries ScreenState.Initial.
 */
package app.password.reset;

import app.base.Event;
import app.password.reset.result.ScreenState;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class NavigateOnStateObserver implements Observer {
    public final ResetPasswordEmailFragment fragment;

    public NavigateOnStateObserver(ResetPasswordEmailFragment resetPasswordEmailFragment) {
        this.fragment = resetPasswordEmailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ResetPasswordEmailFragment resetPasswordEmailFragment = this.fragment;
        int i = ResetPasswordEmailFragment.zero;
        Intrinsics.checkNotNullParameter(resetPasswordEmailFragment, "this$0");
        // Any other state, or a null content, is ignored. Each navigation creates a fresh
        // ResetPasswordConfirmFragment and passes it to showFragment.
        if (((ScreenState) ((Event) o).getContentIfNotHandled()) instanceof ScreenState.Initial) {
            resetPasswordEmailFragment.showFragment(new ResetPasswordConfirmFragment());
        }
    }
}
