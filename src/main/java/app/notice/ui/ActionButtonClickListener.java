/*
 * Handles a click by asking the profile screen's view model to run its bookmark work as a
 * coroutine. The work is launched in the view model's own scope, so it is cancelled when that view
 * model is cleared rather than when the view goes away.
 */
package app.notice.ui;

import android.view.View;

import app.profile2.ClickBookMarkCoroutine;
import app.profile2.ProfileViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ActionButtonClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(profileFragment, "");
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // A null view model throws here, before any coroutine is started.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClickBookMarkCoroutine(viewModel, null), 3, null);
    }
}
