/*
 * Opens one of two chat screens when the observed Boolean changes. True starts the chat message
 * screen and false starts the group member screen. Both are built from the GroupFragment's chatId,
 * userName, userPic and groupName.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.seltanex.app.ui.act.ChatGroupUserActivity;
import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatNavigationObserver implements Observer {
    public final GroupFragment viewModel;

    public ChatNavigationObserver(GroupFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object t) {
        GroupFragment viewModel = this.viewModel;
        // The value is cast and unboxed, so the observed data must be a non-null Boolean.
        if (((Boolean) t).booleanValue()) {
            viewModel.chatMessageLauncher
                    .launch(new ChatMessageActivity.Input(7, viewModel.chatId, viewModel.userName, viewModel.userPic, viewModel.groupName, "", "", "",
                            "", "", "", "", "", null, null, null, null, null, null), null);
        } else {
            viewModel.chatGroupUserLauncher.launch(
                    new ChatGroupUserActivity.Input(
                            viewModel.chatId, viewModel.userName,
                            viewModel.userPic, viewModel.groupName
                    ), null);
        }
    }
}
