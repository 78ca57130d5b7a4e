/*
 * Builds a new NavigationViewModel for every request, whatever class is asked for. Because of the
 * unchecked cast, asking for any other class fails with ClassCastException where the result is
 * used.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new NavigationViewModel();
    }
}
