/*
 * Continuation object for the view model's suspend getUpperProfileData. It holds six saved object
 * slots, one saved int, the resumed result and the state label. On resume it stores the result and
 * calls getUpperProfileData again with the view model and itself.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seltanex.app.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = {215, 217, 224, 226, 231, 232, 239, 238}, m = "getUpperProfileData")
public final class GetUpperProfileDataContinuation extends ContinuationImpl {
    // Public and mutable; this class never reads or writes these slots after construction.
    public Object saved0;
    public Object saved1;
    public Object saved2;
    public Object saved3;
    public Object saved4;
    public Object saved5;
    public int savedInt;
    public Object result;
    public int label;
    public final ProfileViewModel viewModel;

    public GetUpperProfileDataContinuation(ProfileViewModel profileViewModel, Continuation<? super GetUpperProfileDataContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes and the lower bits are kept; for example, label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.getUpperProfileData(this.viewModel, this);
    }
}
