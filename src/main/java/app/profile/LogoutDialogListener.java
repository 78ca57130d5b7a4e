/*
 * Starts sign-out when the logout confirmation dialog's button is pressed. It does this by
 * launching a SignOutCoroutine in the SettingViewModel's scope on the IO dispatcher.
 */
package app.profile;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class LogoutDialogListener
implements DialogInterface.OnClickListener {
    public final SettingFragment owner;

    public LogoutDialogListener(SettingFragment settingFragment) {
        this.owner = settingFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingFragment this$0 = this.owner;
        int initialValue = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SettingViewModel viewModel = this$0.getViewModel();
        // The pressed button index is never checked, so any button wired to this listener triggers
        // sign-out. The work is bound to the view model's scope, not to the dialog, so closing the
        // dialog does not cancel it.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new SignOutCoroutine(viewModel, null), 2, null);
    }
}
