/*
 * Kotlin no-argument function that launches ClickBackPressCoroutine on the fragment's view model
 * scope when invoked, then returns Unit.
 */
package app.foodrecord.detail;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshRecordAction extends Lambda<Unit> implements Function0<Unit> {
    public final RecordDetailFragment fragment;

    @Override
    public Unit invoke() {
        RecordDetailsViewModel viewModel = fragment.getViewModel();
        // Throws before launching if the fragment returns no view model.
        Objects.requireNonNull(viewModel);
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ClickBackPressCoroutine(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }

    public RefreshRecordAction(RecordDetailFragment fragment) {
        // Arity 0 matches the Function0 interface implemented here.
        super(0);
        this.fragment = fragment;
    }
}
