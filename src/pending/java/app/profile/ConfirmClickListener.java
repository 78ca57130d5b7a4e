package app.profile;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    @Override
    public final void onClick(View it) {
        EditProfileViewModel viewModel = fragment.getViewModel();
        // Each tap starts a new ConfirmProfileCoroutine for the current view model.
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new ConfirmProfileCoroutine(viewModel, null), 3, null);
    }

    public ConfirmClickListener(final EditProfileFragment fragment) {
        this.fragment = fragment;
    }

}
