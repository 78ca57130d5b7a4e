/*
 * Factory that returns a new LoadingViewModel for any requested class; a mismatched class fails
 * only at the caller.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new LoadingViewModel();
    }
}
