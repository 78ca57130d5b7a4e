/*
 * Starts username generation when its view is tapped, launching a GenerateUsernameCoroutine in the
 * view model's scope with the context passed to the constructor.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class GenerateUsernameClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;
    /**
     * Kept from construction and handed to each coroutine started here; in EditProfileFragment it
     * is the context read during onViewCreated.
     */
    public final Context context;

    @Override
    public final void onClick(View v) {
        EditProfileViewModel viewModel = fragment.getViewModel();
        // A new coroutine starts on every tap, so rapid taps can run several at once.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GenerateUsernameCoroutine(viewModel, context, null), 3, null);
    }

    public GenerateUsernameClickListener(final EditProfileFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
