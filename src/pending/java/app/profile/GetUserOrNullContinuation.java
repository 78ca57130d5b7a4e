/*
 * Holds the suspended state of EditProfileViewModel.getUserOrNull between resumptions. On resume,
 * invokeSuspend stores the incoming result, flags labelIndex and calls getUserOrNull again with
 * this same object, so the call can pick up its saved fields. pendingValue and sharedState are
 * spare slots for values that must outlive a suspension.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.setting.EditProfileViewModel",
        f = "EditProfileViewModel.kt",
        l = {106},
        m = "getUserOrNull")
public final class GetUserOrNullContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object sharedState;
    // Written on each resume before getUserOrNull is re-entered, so it always holds the latest
    // resumed value.
    public Object result;
    public int labelIndex;
    public final EditProfileViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and the lower bits are kept; for example, labelIndex 1 becomes
        // 1 | Integer.MIN_VALUE, which is -2147483647.
        this.labelIndex |= Integer.MIN_VALUE;
        return EditProfileViewModel.getUserOrNull(viewModel, this);
    }

    public GetUserOrNullContinuation(EditProfileViewModel viewModel, Continuation<? super GetUserOrNullContinuation> continuation) {
        // The caller's continuation is passed up, so when getUserOrNull finishes, its result goes
        // back to that caller.
        super((Continuation)(continuation));
        this.viewModel = viewModel;
    }

}
