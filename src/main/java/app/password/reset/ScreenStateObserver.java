/*
 * Shows ResetPasswordSuccessFragment through the container fragment when resetResult carries a
 * ScreenState.Done. Any other state, or null content, fails the instanceof check and does nothing.
 */
package app.password.reset;

import androidx.lifecycle.Observer;

import app.base.ContainerFragment;
import app.base.Event;
import app.password.reset.result.ScreenState;

public final class ScreenStateObserver
implements Observer {
    public final ResetPasswordConfirmFragment fragment;

    public ScreenStateObserver(ResetPasswordConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        ContainerFragment containerFragment = this.fragment;
        Event event = (Event) object;
        if ((ScreenState) event.getContentIfNotHandled() instanceof ScreenState.Done) {
            containerFragment.showFragment(new ResetPasswordSuccessFragment());
        }
    }
}
