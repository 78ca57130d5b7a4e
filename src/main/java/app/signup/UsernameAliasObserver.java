/*
 * Starts InformationAliasEnableCoroutine in the view model's scope each time the observed string
 * changes. It hands the coroutine the new value, the mediator to update and two mutable boolean
 * boxes. Writes made through those Ref.BooleanRef boxes are seen by every holder of the same
 * boxes. AliasUsernameObserver takes the same kinds of arguments, with the two boxes in the
 * opposite order.
 */
package app.signup;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class UsernameAliasObserver implements Observer<String> {
    public final SignUpViewModel viewModel;
    public final Ref.BooleanRef isUsernameSet;
    public final MediatorLiveData usernameState;
    public final Ref.BooleanRef isAliasSet;

    @Override
    public final void onChanged(String valueData) {
        SignUpViewModel viewModel = this.viewModel;
        Ref.BooleanRef isUsernameSet = this.isUsernameSet;
        MediatorLiveData usernameState = this.usernameState;
        Ref.BooleanRef isAliasSet = this.isAliasSet;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(isUsernameSet, "$isUsernameSet");
        Intrinsics.checkNotNullParameter(usernameState, "$this_apply");
        Intrinsics.checkNotNullParameter(isAliasSet, "$isAliasSet");
        // Nothing is updated on the calling thread; every change starts its own coroutine with the
        // value exactly as received, including null.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new InformationAliasEnableCoroutine(isUsernameSet, valueData, usernameState, isAliasSet, null), 3, null);
    }

    public UsernameAliasObserver(SignUpViewModel viewModel, Ref.BooleanRef isUsernameSet, MediatorLiveData usernameState,
            Ref.BooleanRef isAliasSet) {
        this.viewModel = viewModel;
        this.isUsernameSet = isUsernameSet;
        this.usernameState = usernameState;
        this.isAliasSet = isAliasSet;
    }
}
