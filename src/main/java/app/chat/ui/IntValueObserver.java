/*
 * Takes each Integer emitted to GroupFragment and passes it to the HomeGroupViewModel. It does
 * this by building a SetUnreadCountFromSharePref body and handing it to CoroutineUtils.launch
 * together with the view model's viewModelScope.
 */
package app.chat.ui;

import app.ui.viewmodel.HomeGroupViewModel;
import app.ui.viewmodel.SetUnreadCountFromSharePref;
import app.util.CoroutineUtils;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class IntValueObserver implements Observer {
    public final GroupFragment host;

    public IntValueObserver(GroupFragment groupFragment) {
        this.host = groupFragment;
    }

    @Override // k.p.Observer
    public final void onChanged(Object obj) {
        GroupFragment groupFragment = this.host;
        Integer num = (Integer) obj;
        int i = GroupFragment.index;
        Intrinsics.checkNotNullParameter(groupFragment, "this$0");
        HomeGroupViewModel viewModel = groupFragment.getViewModel();
        // A null emission is treated as 0, so it still reaches the view model as a count of zero.
        int intValue = num == null ? 0 : num.intValue();
        // Throws NullPointerException when getViewModel returned null, before any coroutine is
        // built.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetUnreadCountFromSharePref(viewModel, intValue, null), 3, null);
    }
}
