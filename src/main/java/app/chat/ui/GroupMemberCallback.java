/*
 * Turns a member selection from a chat action dialog into admin assignments for a group chat,
 * calling setChatAdmin once for each selected member id.
 */
package app.chat.ui;

import java.util.ArrayList;

import app.ui.dialog.listeners.ChatActionHandler;
import app.ui.viewmodel.ChatGroupViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class GroupMemberCallback extends ChatActionHandler {
    public final ContactSearchFragment fragment;
    public final ChatGroupViewModel viewModel;

    /**
     * Throws on a null list, and an empty list makes no calls. String.valueOf turns a null creator
     * id into the text "null" rather than failing. The loop index is not used.
     */
    public void onMembersSelected(ArrayList<String> list, String str, String str2, int i) {
        Intrinsics.checkNotNull(list);
        for (IndexedValue indexed : CollectionsKt.withIndex(list)) {
            ContactSearchFragment contactSearchFragment = this.fragment;
            ContactSearchFragment.Companion companion = ContactSearchFragment.Companion;
            contactSearchFragment.getViewModel().setChatAdmin(String.valueOf(this.viewModel.chatCreatorId.getValue()), this.viewModel.postChatId, (String) indexed.getValue(), 0);
        }
    }

    public GroupMemberCallback(ContactSearchFragment contactSearchFragment, ChatGroupViewModel chatGroupViewModel) {
        this.fragment = contactSearchFragment;
        this.viewModel = chatGroupViewModel;
    }

    /**
     * Dismissal and text changes need no handling here. onTextChanged only checks its text for
     * null.
     */
    @Override
    public void onDismiss() {
    }

    public void onTextChanged(CharSequence text, int i) {
        Intrinsics.checkNotNullParameter(text, "text");
    }
}
