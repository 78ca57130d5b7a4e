package app.base;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores modelClass and always returns a SettingViewModel, whatever type was asked for.
 */
public final class NoticeViewModelFactory implements k.p.f0 {

    @Override
    public <T extends k.p.c0> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new SettingViewModel();
    }
}
