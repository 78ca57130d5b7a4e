/*
 * Starts password validation when the submit view is clicked by launching a ValidatePassword
 * coroutine in the view model's scope.
 */
package app.signup;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitClickListener implements View.OnClickListener {
    public final PasswordSignupFragment owner;

    public SubmitClickListener(PasswordSignupFragment passwordSignupFragment) {
        this.owner = passwordSignupFragment;
    }

    @Override
    public final void onClick(View view) {
        // getViewModel is reached through the SignupBaseFragment type; the view model it returns
        // owns the scope the launch is tied to.
        SignupBaseFragment owner = this.owner;
        int defaultFlag = PasswordSignupFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SignUpViewModel viewModel = owner.getViewModel();
        Objects.requireNonNull(viewModel);
        // EmptyCoroutineContext adds nothing, so the coroutine runs on viewModelScope's own
        // dispatcher and is cancelled when the view model is cleared; each click launches another
        // one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidatePassword(viewModel, null));
    }
}
