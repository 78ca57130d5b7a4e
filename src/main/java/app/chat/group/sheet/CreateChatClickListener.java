/*
 * Create-chat button handler for the group sheet: it checks the two title fields and the member
 * selection, shows a toast for the first failing check, and otherwise closes both dialogs and
 * passes the selected ids, both titles and sheetState to onCreateChat.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;
import kotlin.jvm.internal.Intrinsics;

public final class CreateChatClickListener implements View.OnClickListener {
    public final GroupSheetHolder dialog;
    public final Context context;
    public final SheetBean bean;

    public CreateChatClickListener(GroupSheetHolder dialog, Context context, SheetBean bean) {
        this.dialog = dialog;
        this.context = context;
        this.bean = bean;
    }

    public final void onClick(View it) {
        GroupSheetHolder dialog = this.dialog;
        Context context = this.context;
        SheetBean bean = this.bean;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(bean, "$bean");

        // Both titles need at least two characters and at least one member must be picked
        String tip = null;
        String var;
        // Checks run in this order and only the first failure is reported; e.g. a one-character
        // first title shows toast1 even when no member is picked, while "ab" meets the
        // two-character minimum.
        if (dialog.titleEdit1.getText().length() < 2) {
            var = context.getResources().getString(R.string.create_chat_toast1);
            tip = var;
        } else if (dialog.titleEdit2.getText().length() < 2) {
            var = context.getResources().getString(R.string.create_chat_toast2);
            tip = var;
        } else if (dialog.selectedIds.size() == 0) {
            var = context.getResources().getString(R.string.create_chat_toast3);
            tip = var;
        }

        if (tip != null) {
            // Duration 1 is Toast.LENGTH_LONG; the dialogs stay open so the input can be
            // corrected.
            Toast.makeText(context, tip, 1).show();
        } else {
            // Dialogs close before the callback, and sheetState is whatever SwitchClickListener
            // last set, 1 or 0, or its starting value if the switch was never tapped.
            AppUtilsKt.dismissDialogs(bean.primaryDialog, bean.secondaryDialog);
            bean.choiceListener.onCreateChat(dialog.selectedIds, dialog.titleEdit1.getText().toString(),
                    dialog.titleEdit2.getText().toString(), dialog.sheetState);
        }
    }
}
