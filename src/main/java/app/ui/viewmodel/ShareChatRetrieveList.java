/*
 * Coroutine body that picks a data source by the view model's current tab index: tab 0 or 2 runs
 * searchIMUserChats, tab 1 launches a ShareChatRetrieveFollowList in the view model's scope, and
 * null or any other index does nothing. invoke and invokeSuspend reach the same result with
 * differently shaped branches.
 */
package app.ui.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.seltanex.app.ui.viewmodel.ShareChatViewModel$retrieveList$1",
        f = "ShareChatViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShareChatRetrieveList extends SuspendLambda implements Function2<Object, Object, Object> {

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
        Integer tab = viewModel.tabIndex.getValue();
        // A null tab enters this branch, fails both checks below and returns without a search;
        // e.g. tab 2 passes the block and falls through to the search.
        if (tab == null || tab.intValue() != 0) {
            if (tab != null && tab.intValue() == 1) {
                // Tab 1 returns right after starting the follow-list lambda and so never reaches
                // searchIMUserChats.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShareChatRetrieveFollowList(viewModel, null), 3, null);
                return unit;
            }
            if (tab == null || tab.intValue() != 2) {
                return unit;
            }
        }
        viewModel.searchIMUserChats();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Integer tab = viewModel.tabIndex.getValue();
        // Same mapping as invoke: 0 and 2 search, 1 launches the follow list, null or other values
        // make no call.
        if (tab == null || tab.intValue() != 0) {
            if (tab != null && tab.intValue() == 1) {
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShareChatRetrieveFollowList(viewModel, null), 3, null);
            } else if (tab != null && tab.intValue() == 2) {
                viewModel.searchIMUserChats();
            }
        } else {
            viewModel.searchIMUserChats();
        }
        return Unit.INSTANCE;
    }

    public ShareChatRetrieveList(ShareChatViewModel viewModel, Continuation<? super ShareChatRetrieveList> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is unused; the copy shares the view model.
        return (Continuation<Unit>) (Continuation) new ShareChatRetrieveList(viewModel, (Continuation) completion);
    }
}
