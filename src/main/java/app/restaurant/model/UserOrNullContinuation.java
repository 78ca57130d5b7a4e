/*
 * Continuation object that lets RestaurantDetailsViewModel.loadCurrentUser suspend and later
 * resume. L$0 and L$1 keep values across the suspension, label records the resume point, and
 * firstResult holds the value delivered on resumption.
 */
package app.restaurant.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.restaurant.model.RestaurantDetailsViewmodel", f = "RestaurantDetailsViewmodel.kt", l = {130}, m = "getUserOrNull")
public final class UserOrNullContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object firstResult;
    public int label;
    public final RestaurantDetailsViewModel viewModel;

    public UserOrNullContinuation(RestaurantDetailsViewModel viewModel, Continuation<? super UserOrNullContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.firstResult = obj;
        // Setting the sign bit marks this call as a resumption, so loadCurrentUser continues from
        // the stored label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return RestaurantDetailsViewModel.loadCurrentUser(this.viewModel, this);
    }
}
