/*
 * Shared Function0 that returns a new ReportViewModelFactory on each call. ReportDialogFragment
 * passes INSTANCE as the factory producer for its LoadingViewModel.
 */
package app.report;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    @Override
    public Object invoke() {
        return new ReportViewModelFactory();
    }

    public ViewModelFactoryProvider() {
        super(0);
    }
}
