/*
 * Handles the invite button: when the sheet has no userNames, shows a long toast and leaves the
 * dialogs open; otherwise dismisses both dialogs and passes userNames to the choice listener's
 * onConfirm, with two empty strings and 0 as the other arguments.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;

public final class InviteClickListener implements View.OnClickListener {
    public final InvitationSheet holder;
    public final Context context;
    public final SheetBean builder;

    @Override
    public final void onClick(View view) {
        InvitationSheet invitationSheet = this.holder;
        Context context2 = this.context;
        SheetBean sheetBean = this.builder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitationSheet, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBean, "$bean");
        // Only null is refused here; any non-null value is passed on.
        if (invitationSheet.userNames == null) {
            // The literal 1 is Toast.LENGTH_LONG.
            Toast.makeText(context2, "你还未邀请好友哟", 1).show();
            return;
        }
        AppUtilsKt.dismissDialogs(new DialogInterface[]{sheetBean.primaryDialog, sheetBean.secondaryDialog});
        sheetBean.choiceListener.onConfirm(invitationSheet.userNames, "", "", 0);
    }

    public InviteClickListener(InvitationSheet invitationSheet, Context context2, SheetBean sheetBean) {
        this.holder = invitationSheet;
        this.context = context2;
        this.builder = sheetBean;
    }
}
