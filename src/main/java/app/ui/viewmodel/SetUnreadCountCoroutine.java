package app.ui.viewmodel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Puts the unread count the notice screen is told of (UnreadCountObserver) on the first notice tab,
 * as the food and discovery screens put theirs on their tabs: pagePosition becomes (0, count).
 */
public final class SetUnreadCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoticeViewModel viewModel;
    public final int unreadCount;

    public SetUnreadCountCoroutine(NoticeViewModel viewModel, int unreadCount, Continuation<? super SetUnreadCountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.unreadCount = unreadCount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetUnreadCountCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SetUnreadCountCoroutine(viewModel, unreadCount, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.getPagePosition().setValue(new Pair<>(0, unreadCount));
        return Unit.INSTANCE;
    }
}
