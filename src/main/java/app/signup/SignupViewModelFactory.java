/*
 * Builds the sign-up view model from the owner fragment's repository.
 */
package app.signup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SignupViewModelFactory implements ViewModelProvider.Factory {
    public final SignupBaseFragment owner;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is only checked for null; any class gets a SignUpViewModel, and
        // SignupBaseFragment only ever asks for that class.
        return (T)(new SignUpViewModel(this.owner.getRepository()));
    }

    public SignupViewModelFactory(SignupBaseFragment owner) {
        this.owner = owner;
    }
}
