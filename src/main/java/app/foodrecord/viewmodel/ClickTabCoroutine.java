/*
 * Runs when a tab is clicked. It looks up the entry at tabIndex in the view model's current
 * tabState. If that entry exists, it stores the index in filterType and reloads the list for that
 * tab. invoke gets a fresh instance through create and runs its body once with Unit, so each
 * launch keeps its own view model and index.
 */
package app.foodrecord.viewmodel;

import app.base.TabDataRequest;
import app.base.TabEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.model.FoodViewModel$clickTab$1", f = "FoodViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickTabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;
    // Index into tabState's tab list. Index 0 triggers refresh, index 1 triggers
    // aurantListRefresh, and any other index only updates filterType.
    public final int tabIndex;

    public ClickTabCoroutine(FoodRecordViewModel viewModel, int tabIndex, Continuation<? super ClickTabCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = viewModel;
        this.tabIndex = tabIndex;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ClickTabCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the view model and index into the new instance, so that instance runs with the
        // same click data.
        return (Continuation<Unit>) (Continuation) new ClickTabCoroutine(viewModel, tabIndex, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows when the result holds a failure
        kotlin.ResultKt.throwOnFailure(result);
        TabDataRequest tabData = this.viewModel.tabState.getValue();
        List<TabEntry> tabs;
        TabEntry tab;
        if (tabData != null && (tabs = tabData.getTabs()) != null) {
            tab = tabs.get(tabIndex);
        } else {
            tab = null;
        }
        // Ends here with nothing changed when tabState holds no value, its tab list is null, or
        // the entry itself is null.
        if (tab == null) {
            return Unit.INSTANCE;
        }
        // Written for every existing tab before the switch, including indices above 1 that trigger
        // no reload.
        this.viewModel.filterType.setValue(Integer.valueOf(tabIndex));
        // Example: tabIndex 1 sets filterType to 1 and then calls aurantListRefresh, while
        // tabIndex 0 calls refresh.
        switch (tabIndex) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.aurantListRefresh();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
