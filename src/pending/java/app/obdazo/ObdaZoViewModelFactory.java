package app.obdazo;

import ViewModel;
import ViewModelProvider.Factory;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ObdaZoViewModelFactory implements f0 {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends c0> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Returns ObdaZoViewModel whatever class is requested, so callers must ask only for that
        // class.
        return (T) new ObdaZoViewModel();
    }
}
