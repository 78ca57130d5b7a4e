/*
 * Holds the state of NavigationViewModel.fetchUserOrNull across a suspension. It keeps the resumed
 * value, the session and user saved across the suspension point, and the state label that says
 * where to continue.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.navigation.NavigationViewModel", f = "NavigationViewModel.kt", l = {46}, m = "getUserOrNull")
public final class GetUserOrNullContinuation extends ContinuationImpl {
    public Object result;
    public Object savedSession;
    public Object savedUser;
    public int stateLabel;
    public final NavigationViewModel viewModel;

    public GetUserOrNullContinuation(NavigationViewModel navigationViewModel, Continuation<? super GetUserOrNullContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = navigationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks this frame as resumed before fetchUserOrNull is
        // entered again with it and the stored result.
        this.stateLabel |= Integer.MIN_VALUE;
        return NavigationViewModel.fetchUserOrNull(this.viewModel, this);
    }
}
