package app.ui.dialog.listeners;

import java.util.ArrayList;

/** Receives the picks of a list or sheet dialog (SheetBean.choiceListener); each does nothing unless overridden. */
public abstract class ChatActionHandler {

    /** A row of a choice list was picked. */
    public void onItemClick(CharSequence label, int position) {
    }

    public void onChoiceSelected(CharSequence label, int position) {
        onItemClick(label, position);
    }

    /** The sheet's confirm button, with the picked user ids and the two text fields. */
    public void onConfirm(ArrayList<String> ids, String title, String text, int state) {
        // The chat picker sheet confirms a picked chat this way; its handlers take it as onChatSelected.
        onChatSelected(ids, title, text, state);
    }

    public void onConfirm() {
    }

    /** The create-group button, with the picked user ids, title, introduction and group state. */
    public void onCreateChat(ArrayList<String> ids, String title, String introduction, int state) {
    }

    public void onBottomClick() {
    }

    public void onDetail() {
    }

    public void onCancel() {
    }

    // The chat-picker sheet's events (the share-to-chat handlers: post detail's ChatTargetSelectListener).

    /** A chat of the list was picked (its position), with the picked ids and the two text fields. */
    public void onChatSelected(ArrayList<String> ids, String title, String text, int position) {
    }

    /** The sheet's new-chat entry. */
    public void onCreateChat() {
    }

    /** The sheet's search text changed. */
    public void onInputChanged(CharSequence text, int count) {
    }

    public void onDismiss() {
    }
}
