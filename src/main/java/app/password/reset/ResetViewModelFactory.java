/*
 * Factory that builds a ResetPasswordViewModel from the result of the host fragment's
 * getTabViewModel.
 */
package app.password.reset;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ResetViewModelFactory implements ViewModelProvider.Factory {
    public final ResetPasswordBaseFragment host;

    public ResetViewModelFactory(ResetPasswordBaseFragment resetPasswordBaseFragment) {
        this.host = resetPasswordBaseFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class is not consulted beyond the null check. The unchecked cast holds
        // only when the caller asks for ResetPasswordViewModel.
        return (T) new ResetPasswordViewModel(this.host.getTabViewModel());
    }
}
