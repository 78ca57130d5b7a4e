/*
 * Coroutine body that resets a ShareChatViewModel's list state and starts a fresh
 * ShareChatRetrieveList in the view model's scope, with done raised to true during the reset and
 * lowered to false afterwards. invoke and invokeSuspend run the same sequence.
 */
package app.ui.viewmodel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.seltanex.app.ui.viewmodel.ShareChatViewModel$refresh$1",
        f = "ShareChatViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShareChatRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareChatViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        ShareChatViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // Observers of done see true and then false within this one call, since setValue delivers
        // each change immediately on the main thread.
        viewModel.done.setValue(Boolean.TRUE);
        // Items are cleared to an empty list while displayItems is cleared to null, so readers
        // must handle both forms.
        viewModel.chatItems.setValue(EmptyList.INSTANCE);
        viewModel.userId.setValue(null);
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.displayItems.setValue(null);
        // The retrieval is started only after every field is reset, so it begins from cleared
        // state; the new lambda gets a null continuation.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShareChatRetrieveList(viewModel, null), 3, null);
        viewModel.done.setValue(Boolean.FALSE);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        viewModel.done.setValue(Boolean.TRUE);
        viewModel.chatItems.setValue(EmptyList.INSTANCE);
        viewModel.userId.setValue(null);
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.displayItems.setValue(null);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShareChatRetrieveList(viewModel, null), 3, null);
        viewModel.done.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ShareChatRefresh(ShareChatViewModel viewModel, Continuation<? super ShareChatRefresh> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Each new instance refers to the same view model.
        return (Continuation<Unit>) (Continuation) new ShareChatRefresh(viewModel, (Continuation) completion);
    }
}
