/*
 * On a click in the group fragment's popup, launches the group-creation screen with an empty input
 * string and then dismisses the popup held in tabState.
 */
package app.chat.ui;

import android.view.View;

import app.ui.dialog.AnchorPopupDialog;

import com.seltanex.app.ui.act.ChatCreateGroupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final GroupFragment owner;

    public DismissDialogClickListener2(GroupFragment groupFragment) {
        this.owner = groupFragment;
    }

    @Override
    public final void onClick(View view) {
        GroupFragment groupFragment = this.owner;
        Intrinsics.checkNotNullParameter(groupFragment, "this$0");
        // The launch happens before the dismiss. If tabState is null, the check below throws after
        // the screen has already been launched.
        groupFragment.createGroupLauncher.launch(new ChatCreateGroupActivity.Input(""), null);
        AnchorPopupDialog popupDialog = groupFragment.tabState;
        Intrinsics.checkNotNull(popupDialog);
        popupDialog.dismiss();
    }
}
