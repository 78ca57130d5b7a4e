/*
 * Serves as the continuation for the view model's suspending fetchUser call. It keeps result and
 * label across suspensions. On resumption it stores the delivered value and calls fetchUser again
 * with itself, so the call carries on from the saved point.
 */
package app.foodrecord.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.model.FoodViewModel", f = "FoodViewModel.kt", l = {1041, 1043}, m = "getCurrentUser")
public final class GetCurrentUserCoroutine extends ContinuationImpl {
    // Holds the value or failure delivered by the latest resumption.
    public Object result;
    // Records the suspension point reached so far, plus the resumption flag set below.
    public int label;
    public final FoodRecordViewModel viewModel;

    public GetCurrentUserCoroutine(FoodRecordViewModel viewModel, Continuation<? super GetCurrentUserCoroutine> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended state machine
        label |= 0x80000000;
        return FoodRecordViewModel.fetchUser(viewModel, this);
    }
}
