package app.obdazo;

import k.p.c0;
import k.p.f0;

import kotlin.jvm.internal.Intrinsics;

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
