/*
 * Click handler for the confirm button that checks the name the text watcher last pushed into
 * OrderViewModel.name before anything is submitted. Submission runs as SubmitOrderCoroutine in
 * viewModelScope, so it keeps running after the click returns and is cancelled when the view model
 * is cleared.
 */
package app.order;

import android.view.View;

import app.base.AppUtilsKt;
import app.base.Event;
import app.social.model.FormState;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    public final OrderFragment fragment;

    @Override
    public final void onClick(View view) {
        OrderFragment fragment = this.fragment;
        OrderFragment.Companion companion = OrderFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderViewModel viewModel = fragment.getViewModel();
        // A name that was never typed is null and is checked as an empty string.
        String name = viewModel.name.getValue();
        // An invalid name reports a form error, otherwise the order is started in the view model's scope.
        if (!AppUtilsKt.isValidName(name == null ? "" : name)) {
            // The one-shot Event goes to loadingState, which OrderFragment observes with
            // NameErrorObserver.
            viewModel.loadingState.setValue(new Event<>(new FormState.Invalid(0, 1)));
        } else {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitOrderCoroutine(viewModel, null), 3, null);
        }
    }

    public ConfirmClickListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
