/*
 * Click handler that opens the group members screen through the owning fragment's
 * groupMembersLauncher.
 */
package app.chat.ui;

import android.view.View;

import com.seltanex.app.ui.act.ChatGroupMembersActivity;

public final class GroupMembersClickListener implements View.OnClickListener {
    public final ChatGroupMessageFragment owner;

    @Override
    public final void onClick(View view) {
        ChatGroupMessageFragment chatGroupMessageFragment = this.owner;

        // The Input is filled from three delegated properties read through propertyRefs entries 0
        // to 2, then getPostChatId, then the current groupInfo value as text; String.valueOf turns
        // a null value into the text "null".
        chatGroupMessageFragment.groupMembersLauncher.launch(new ChatGroupMembersActivity.Input(((String) chatGroupMessageFragment.postIdPref.getValue(ChatGroupMessageFragment.propertyRefs[0])), ((String) chatGroupMessageFragment.postNamePref.getValue(ChatGroupMessageFragment.propertyRefs[1])), ((String) chatGroupMessageFragment.postPicPref.getValue(ChatGroupMessageFragment.propertyRefs[2])), chatGroupMessageFragment.getPostChatId(), String.valueOf(chatGroupMessageFragment.getViewModel().groupInfo.getValue())), null);
    }

    public GroupMembersClickListener(ChatGroupMessageFragment chatGroupMessageFragment) {
        super();
        this.owner = chatGroupMessageFragment;
    }
}
