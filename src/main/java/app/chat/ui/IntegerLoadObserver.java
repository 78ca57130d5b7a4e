/*
 * LiveData observer that passes each integer emission to the food record view model. It does this
 * by launching an UnreadCountCoroutine in the view model's scope, so the work is cancelled when
 * the view model is cleared.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.foodrecord.viewmodel.UnreadCountCoroutine;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class IntegerLoadObserver implements Observer {
    public final AllFoodRecordFragment fragment;

    public IntegerLoadObserver(AllFoodRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        AllFoodRecordFragment this_apply = fragment;
        Integer it = (Integer) t;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        FoodRecordViewModel viewModel = this_apply.getViewModel();
        // A null emission is treated as 0.
        int intValue = it == null ? 0 : it.intValue();
        Objects.requireNonNull(viewModel);
        // Only the coroutine body is supplied to the launch helper; the context and start
        // arguments are passed as null.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UnreadCountCoroutine(viewModel, intValue, null), 3, null);
    }
}
