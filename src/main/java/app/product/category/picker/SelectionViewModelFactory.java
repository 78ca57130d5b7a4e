/*
 * Builds the view model for the picker screen: each create call returns a new SelectionViewModel,
 * whatever class is asked for, cast to the requested type.
 */
package app.product.category.picker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

/**
 * Factory class that creates the view model instances.
 */
public final class SelectionViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        Intrinsics.checkNotNullParameter(aClass, "modelClass");
        return (T) new SelectionViewModel();
    }
}
