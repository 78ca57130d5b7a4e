/*
 * Starts the profile confirmation when the confirm button is tapped, by launching a
 * ConfirmProfileCoroutine in the view model's viewModelScope.
 */
package app.profile;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    @Override
    public final void onClick(View it) {
        EditProfileViewModel viewModel = fragment.getViewModel();
        // Runs in viewModelScope rather than a view scope, so the work is cancelled only when the
        // view model is cleared, not when the view goes away.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ConfirmProfileCoroutine(viewModel, null), 3, null);
    }

    public ConfirmClickListener(final EditProfileFragment fragment) {
        this.fragment = fragment;
    }

}
