/*
 * Continuation object for FoodPostViewModel.getCurrentUser: it keeps the view model and fields for
 * the call's state, and each resume re-enters getCurrentUser with this same object.
 */
package app.food.post;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * getCurrentUser 挂起调用的续体
 */
@DebugMetadata(c = "com.seltanex.app.deliciousfood.FoodPostViewModel", f = "FoodPostViewModel.kt", l = {109, 111}, m = "getCurrentUser")
public final class GetCurrentUserContinuation extends ContinuationImpl {

    public Object result;
    public int flags;
    public Object rawResult;
    public final FoodPostViewModel viewModel;


    public GetCurrentUserContinuation(FoodPostViewModel vn2, Continuation<? super GetCurrentUserContinuation> continuation) {
       super((Continuation) continuation);
        this.viewModel = vn2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Stores the resume value in rawResult and sets the top bit of flags before calling back
        // in.
        this.flags |= 0x80000000;
        return FoodPostViewModel.getCurrentUser(this.viewModel, this);
    }
}
