package app.base;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores modelClass and always returns an ErrorViewModel. The unchecked cast fails at the caller
 * if another type was asked for.
 */
public final class ProfileViewModelFactory implements k.p.f0 {

    @Override
    public <T extends k.p.c0> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new ErrorViewModel();
    }
}
