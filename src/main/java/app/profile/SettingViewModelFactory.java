/*
 * Creates SettingViewModel for the settings fragment, handing it the fragment's tab view model.
 * The requested class only has to be non-null; the result is always a SettingViewModel cast to T.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;

public final class SettingViewModelFactory
implements ViewModelProvider.Factory {
    public final SettingFragment fragment;

    public SettingViewModelFactory(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new SettingViewModel(this.fragment.getTabViewModel());
    }
}
