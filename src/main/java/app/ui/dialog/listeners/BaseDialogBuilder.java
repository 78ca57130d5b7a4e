package app.ui.dialog.listeners;

import android.app.AlertDialog;

import com.amplifyframework.datastore.generated.model.User;

import app.ui.dialog.model.SheetBean;

/**
 * Builds the dialogs a SheetBean describes. Gravity 6 is the confirm dialog (title, message,
 * an action and a cancel button to the bean's confirmListener); the list sheets of the chat
 * screens are built by their own holders.
 */
public class BaseDialogBuilder implements DialogHost {

    public static final int CONFIRM_DIALOG = 6;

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
        }
    }
}
