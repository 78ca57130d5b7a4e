/*
 * Opens a confirmation dialog when the user asks to leave a group chat. The dialog's title,
 * message and two button labels come from string resources. Confirming is handled by
 * ExitDialogCallback, which tells the fragment's view model to exit the group.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import com.seltanex.app.R;

import app.base.CommonUtils;
import androidx.fragment.app.FragmentActivity;

public final class ExitConfirmClickListener implements View.OnClickListener {
    public final ChatGroupMessageFragment fragment;

    public ExitConfirmClickListener(ChatGroupMessageFragment chatGroupMessageFragment) {
        this.fragment = chatGroupMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatGroupMessageFragment chatGroupMessageFragment = this.fragment;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "");
        // This first activity reference goes to the dialog without a check, while each later one
        // is checked, so a detached fragment fails at the first string lookup.
        FragmentActivity activity = chatGroupMessageFragment.getActivity();
        Activity activity2 = chatGroupMessageFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
        String string = activity2.getResources().getString(R.string.Exit);
        Activity activity3 = chatGroupMessageFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity3);
        String string2 = activity3.getResources().getString(R.string.Exit1);
        Activity activity4 = chatGroupMessageFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity4);
        String string3 = activity4.getResources().getString(R.string.cancel);
        Activity activity5 = chatGroupMessageFragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity5);
        // A new dialog is built and shown on every click, and the three boolean flags are passed
        // to CommonUtils.createDialog unchanged.
        CommonUtils.createDialog(activity, string, string2, "", "", string3, activity5.getResources().getString(R.string.confirm), false, true, true, new ExitDialogCallback(chatGroupMessageFragment)).show();
    }
}
