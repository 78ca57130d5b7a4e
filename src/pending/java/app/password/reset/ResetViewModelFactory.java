package app.password.reset;

import k.p.f0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds ResetPasswordViewModel from the host's tab view model. The requested class is not
 * consulted.
 */
public final class ResetViewModelFactory implements f0 {
    public final ResetPasswordBaseFragment host;

    public ResetViewModelFactory(ResetPasswordBaseFragment resetPasswordBaseFragment) {
        this.host = resetPasswordBaseFragment;
    }

    @Override
    public <T extends k.p.c0> T a(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new ResetPasswordViewModel(this.host.getTabViewModel());
    }
}
