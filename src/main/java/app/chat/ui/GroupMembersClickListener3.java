/*
 * Opens the group-members screen: a click gathers the group's id, name, picture, chat id and the
 * view model's current value, and launches the fragment's members launcher with them.
 */
package app.chat.ui;

import android.view.View;

import com.seltanex.app.ui.act.ChatGroupMembersActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class GroupMembersClickListener3 implements View.OnClickListener {
    public final ChatGroupMessageFragment fragment;

    public GroupMembersClickListener3(ChatGroupMessageFragment chatGroupMessageFragment) {
        this.fragment = chatGroupMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatGroupMessageFragment chatGroupMessageFragment = this.fragment;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "this$0");
        KProperty[] properties = ChatGroupMessageFragment.propertyRefs;
        // The first three values come from delegated properties 0-2; String.valueOf turns a null
        // liveData value into the text "null", not null.
        ChatGroupMembersActivity.Input input = new ChatGroupMembersActivity.Input((String) chatGroupMessageFragment.postIdPref.getValue(properties[0]), (String) chatGroupMessageFragment.postNamePref.getValue(properties[1]), (String) chatGroupMessageFragment.postPicPref.getValue(properties[2]), chatGroupMessageFragment.getPostChatId(), String.valueOf(chatGroupMessageFragment.getViewModel().liveData.getValue()));
        // null means the launch uses no extra ActivityOptions.
        chatGroupMessageFragment.groupMembersLauncher.launch(input, null);
    }
}
