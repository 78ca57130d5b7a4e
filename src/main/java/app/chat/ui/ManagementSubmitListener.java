/*
 * Saves the management form. On a tap, it reads the group chat id from the fragment's arguments
 * and the text of the two title fields, then passes them to ChatGroupViewModel.updateIMChat
 * together with the fragment's static pro-group flag.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import com.seltanex.app.R;

import app.ui.viewmodel.ChatGroupViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ManagementSubmitListener implements View.OnClickListener {
    public final GroupManagementFragment fragment;

    @Override
    public final void onClick(View view) {
        GroupManagementFragment groupManagementFragment = this.fragment;
        GroupManagementFragment.Companion companion = GroupManagementFragment.Companion;
        // Throws before any field is read if the fragment reference is null.
        Intrinsics.checkNotNullParameter(groupManagementFragment, "this$0");

        ChatGroupViewModel chatViewModel = (ChatGroupViewModel) groupManagementFragment.chatViewModel.getValue();
        // Index 3 is the descriptor for the chat-id argument delegate; a different index would
        // pair the delegate with the wrong property.
        String chatId = (String) groupManagementFragment.postGroupChatIdPref.getValue(GroupManagementFragment.propertyRefs[3]);
        View root1 = groupManagementFragment.getView();
        // Both fields are read at the moment of the tap; if the view is gone, the cast on null
        // makes getText throw.
        String title1 = ((EditText) (root1 == null ? null : root1.findViewById(R.id.edTitle1Management))).getText().toString();
        View root2 = groupManagementFragment.getView();
        chatViewModel
                .updateIMChat(
                chatId,
                title1,
                ((EditText) (root2 != null ? root2.findViewById(R.id.edTitle2Management) : null)).getText().toString(),
                GroupManagementFragment.isProGroup);
    }

    public ManagementSubmitListener(GroupManagementFragment groupManagementFragment) {

        this.fragment = groupManagementFragment;
    }
}
