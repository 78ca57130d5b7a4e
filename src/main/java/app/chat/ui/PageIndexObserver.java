/*
 * Forwards each Integer emitted to BookMarkFragment into its BookMarkModel. It wraps the value in
 * an UnreadCountCoroutine and hands that to CoroutineUtils.launch with the model's viewModelScope.
 */
package app.chat.ui;

import app.collect.model.BookMarkModel;
import app.collect.model.UnreadCountCoroutine;
import app.util.CoroutineUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;

public final class PageIndexObserver implements Observer {
    public final BookMarkFragment host;

    public PageIndexObserver(BookMarkFragment bookMarkFragment) {
        this.host = bookMarkFragment;
    }

    @Override // k.p.Observer
    public final void onChanged(Object obj) {
        BookMarkFragment bookMarkFragment = this.host;
        Integer num = (Integer) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(bookMarkFragment, "this$0");
        BookMarkModel viewModel = bookMarkFragment.getViewModel();
        // A null emission becomes 0 rather than stopping the update.
        int intValue = num == null ? 0 : num.intValue();
        // Fails fast, before anything is launched, when getViewModel returned null.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UnreadCountCoroutine(viewModel, intValue, null), 3, null);
    }
}
