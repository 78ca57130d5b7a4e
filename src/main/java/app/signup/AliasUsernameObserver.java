/*
 * Starts InformationButtonEnableCoroutine in the view model's scope each time the observed string
 * changes. It hands the coroutine the new value, the mediator to update and two mutable boolean
 * boxes. The boxes are Ref.BooleanRef objects, so a write made through one is seen by every holder
 * of that same box. UsernameAliasObserver takes the same kinds of arguments, with the two boxes in
 * the opposite order.
 */
package app.signup;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class AliasUsernameObserver implements Observer<String> {
    public final SignUpViewModel viewModel;
    public final Ref.BooleanRef isAliasSet;
    public final MediatorLiveData aliasState;
    public final Ref.BooleanRef isUsernameSet;

    @Override
    public final void onChanged(String valueData) {
        SignUpViewModel viewModel = this.viewModel;
        Ref.BooleanRef isAliasSet = this.isAliasSet;
        MediatorLiveData aliasState = this.aliasState;
        Ref.BooleanRef isUsernameSet = this.isUsernameSet;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(isAliasSet, "$isAliasSet");
        Intrinsics.checkNotNullParameter(aliasState, "$this_apply");
        Intrinsics.checkNotNullParameter(isUsernameSet, "$isUsernameSet");
        // No flag or mediator is touched on the calling thread; every change starts its own
        // coroutine with the value as received, including null.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new InformationButtonEnableCoroutine(isAliasSet, valueData, aliasState, isUsernameSet, null), 3, null);
    }

    public AliasUsernameObserver(SignUpViewModel viewModel, Ref.BooleanRef isAliasSet, MediatorLiveData aliasState,
            Ref.BooleanRef isUsernameSet) {
        this.viewModel = viewModel;
        this.isAliasSet = isAliasSet;
        this.aliasState = aliasState;
        this.isUsernameSet = isUsernameSet;
    }
}
