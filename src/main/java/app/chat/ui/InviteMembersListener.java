package app.chat.ui;

import java.util.ArrayList;

import app.ui.dialog.listeners.ChatActionHandler;
import app.ui.viewmodel.ChatGroupViewModel;

/**
 * The invite sheet of the group's member screen: on confirm, each picked user joins the group as a
 * plain member (admin flag 0), entered under the group's creator.
 */
public final class InviteMembersListener extends ChatActionHandler {
    public final ContactSearchFragment fragment;
    public final ChatGroupViewModel viewModel;

    public InviteMembersListener(ContactSearchFragment fragment, ChatGroupViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onCreateChat(ArrayList<String> ids, String title, String introduction, int state) {
        String chatId = (String) fragment.postChatIdProp.getValue(ContactSearchFragment.delegatedProperties[3]);
        for (String id : ids) {
            viewModel.setChatAdmin(String.valueOf(viewModel.chatCreatorId.getValue()), chatId, id, 0);
        }
    }
}
