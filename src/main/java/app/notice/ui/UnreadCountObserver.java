package app.notice.ui;

import androidx.lifecycle.Observer;

import app.ui.viewmodel.NoticeViewModel;
import app.ui.viewmodel.SetUnreadCountCoroutine;

import app.util.CoroutineUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

/**
 * Passes each unread-count emission on to the notice view model.
 */
public final class UnreadCountObserver implements Observer {
    public final NoticeFragment fragment;

    @Override
    public final void onChanged(Object it) {
        NoticeFragment noticeFragment = this.fragment;
        Integer count = (Integer) it;
        int position = NoticeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(noticeFragment, "this$0");
        NoticeViewModel viewModel = noticeFragment.getViewModel();
        // A null count becomes 0, so the view model always receives a number.
        int unread = count == null ? 0 : count.intValue();
        Objects.requireNonNull(viewModel);
        // The update runs in a launched coroutine, not inline in onChanged.
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SetUnreadCountCoroutine(viewModel, unread, null), 3, null);
    }

    public UnreadCountObserver(NoticeFragment fragment) {
        this.fragment = fragment;
    }
}
