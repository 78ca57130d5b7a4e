package app.signup;

import android.widget.CompoundButton;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PasswordSignupFragment fragment;

    /**
     * Forwards each checked-state change to the view model through
     * PasswordTncCheckBoxCoroutine. There is no comparison with the previous value, so every
     * toggle is sent.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean z2 = z;
        SignupBaseFragment signupBaseFragment = this.fragment;
        int i2 = PasswordSignupFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(signupBaseFragment, "this$0");
        SignUpViewModel viewModel = signupBaseFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PasswordTncCheckBoxCoroutine(viewModel, z2, null), 3, null);
    }

    public ToggleCheckedListener(PasswordSignupFragment passwordSignupFragment) {
        this.fragment = passwordSignupFragment;
    }
}
