/*
 * Handles the answer to the leave-group dialog. Confirming calls exitGroup on the chat group
 * fragment's view model, while cancelling leaves everything as it was.
 */
package app.chat.ui;

import app.ui.dialog.listeners.BaseLoadTask;

public final class ExitDialogCallback extends BaseLoadTask {
    public final ChatGroupMessageFragment parentFragment;

    public ExitDialogCallback(ChatGroupMessageFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public void onConfirm() {
        ChatGroupMessageFragment fragment = parentFragment;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        fragment.getViewModel().exitGroup();
    }

    @Override
    public void onCancel() {
    }
}
