/*
 * Holds the suspended state of SettingViewModel's getUserOrNull between resumptions. On resume it
 * saves the result and sets the sign bit of label. It then re-enters getUserOrNull through the
 * access bridge, passing itself, so the function can continue from its stored label.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.seltanex.app.setting.SettingViewModel", f="SettingViewModel.kt", l={64}, m="getUserOrNull")
public final class GetUserOrNullContinuation2
extends ContinuationImpl {
    public Object savedState;
    public Object savedValue;
    public Object resultValue;
    public int label;
    public final SettingViewModel viewModel;

    public GetUserOrNullContinuation2(SettingViewModel settingViewModel, Continuation<? super GetUserOrNullContinuation2> continuation) {
        super((Continuation) continuation);
        this.viewModel = settingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The high bit marks this entry as a resumption rather than a fresh call. For example,
        // label 1 becomes 0x80000001, while the low bits still name the step.
        this.label |= Integer.MIN_VALUE;
        return SettingViewModel.access$getUserOrNull(this.viewModel, this);
    }
}
