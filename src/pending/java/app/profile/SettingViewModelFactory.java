package app.profile;

import k.p.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingViewModelFactory
implements k.p.f0 {
    public final SettingFragment fragment;

    public SettingViewModelFactory(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T a(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new SettingViewModel(this.fragment.p());
    }
}
