package app.password.reset;

import app.base.Event;
import app.password.reset.result.ScreenState;

import n.q.c.j_2;

/**
 * Moves from the email screen to the confirm screen.
 */
public final class NavigateOnStateObserver implements k.p.v {
    public final ResetPasswordEmailFragment fragment;

    public NavigateOnStateObserver(ResetPasswordEmailFragment resetPasswordEmailFragment) {
        this.fragment = resetPasswordEmailFragment;
    }

    @Override
    public final void a(Object o) {
        ResetPasswordEmailFragment resetPasswordEmailFragment = this.fragment;
        int i = ResetPasswordEmailFragment.zero;
        j_2.e(resetPasswordEmailFragment, "this$0");
        // Only ScreenState.Initial triggers navigation. Other states and a null content do
        // nothing.
        if (((ScreenState) ((Event) o).getContentIfNotHandled()) instanceof ScreenState.Initial) {
            resetPasswordEmailFragment.showFragment(new ResetPasswordConfirmFragment());
        }
    }
}
