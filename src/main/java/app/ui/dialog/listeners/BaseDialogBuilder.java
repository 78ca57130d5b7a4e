package app.ui.dialog.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.amplifyframework.datastore.generated.model.User;

import app.chat.group.sheet.GroupSheetHolder;
import app.chat.group.sheet.InvitationSheet;
import app.chat.group.sheet.ShareSheet;
import app.ui.dialog.model.SheetBean;

/**
 * Builds the dialogs a SheetBean describes. Gravity 6 is the confirm dialog (title, message,
 * an action and a cancel button to the bean's confirmListener); 20 is the chat picker sheet
 * (createSelectionDialog: ShareSheet) and 21 the member sheet (createOptionsDialog: GroupSheetHolder,
 * or InvitationSheet when shown with showSub), each a bottom dialog over its holder's view.
 */
public class BaseDialogBuilder implements DialogHost {

    public static final int CONFIRM_DIALOG = 6;
    public static final int CHAT_PICKER_SHEET = 20;
    public static final int MEMBER_SHEET = 21;
    /** SheetBean.dialogType of a member sheet shown with showSub (the invitation sheet). */
    public static final int SUB_SHEET = 1;

    public void buildDialog(SheetBean bean, User user) {
        if (bean.gravity == CONFIRM_DIALOG && bean.primaryDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(bean.context)
                    .setTitle(bean.titleText)
                    .setMessage(bean.messageText)
                    .setCancelable(bean.isCancelableByBack);
            // createDialog keeps the callers' first label (their cancel, "取消") as positiveText and
            // the second (the action, "删除", "确认") as negativeText; the action's button runs
            // onConfirm, the cancel button onNegative.
            if (bean.negativeText != null && bean.negativeText.length() > 0) {
                builder.setPositiveButton(bean.negativeText, new ConfirmClickListener(this, bean));
            }
            if (bean.positiveText != null && bean.positiveText.length() > 0) {
                builder.setNegativeButton(bean.positiveText, new NegativeClickListener(this, bean));
            }
            bean.primaryDialog = builder.create();
            bean.primaryDialog.setCanceledOnTouchOutside(bean.isCanceledOnTouchOutside);
        } else if (bean.gravity == CHAT_PICKER_SHEET && bean.primaryDialog == null) {
            ShareSheet holder = new ShareSheet(bean.context, bean.isCancelable, user);
            holder.bindBean(bean.context, bean);
            bean.primaryDialog = sheetDialog(bean, holder.view);
        } else if (bean.gravity == MEMBER_SHEET && bean.primaryDialog == null) {
            if (bean.dialogType == SUB_SHEET) {
                InvitationSheet holder = new InvitationSheet(bean.context, bean.isCancelable, user);
                holder.bindBean(bean.context, bean);
                bean.primaryDialog = sheetDialog(bean, holder.view);
            } else {
                GroupSheetHolder holder = new GroupSheetHolder(bean.context, bean.isCancelable, user);
                holder.bindBean(bean.context, bean);
                bean.primaryDialog = sheetDialog(bean, holder.view);
            }
        }
    }

    /** A dialog at the bottom of the screen, full width, showing a sheet holder's view. */
    private static Dialog sheetDialog(SheetBean bean, View content) {
        Dialog dialog = new Dialog(bean.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(bean.isCancelableByBack);
        dialog.setCanceledOnTouchOutside(bean.isCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
