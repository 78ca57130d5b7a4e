/*
 * A shared no-argument function that builds a new ObdaZoViewModelFactory on each call, passed as
 * the factory producer for ObdaZoFragment's view model.
 */
package app.obdazo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ObdaZoViewModelFactory();
    }
}
