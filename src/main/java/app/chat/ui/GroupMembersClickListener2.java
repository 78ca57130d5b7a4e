/*
 * Add-members button in the group chat screen: a click opens the new members screen with the
 * group's post id, post name, chat id and the view model's propertyRefs value.
 */
package app.chat.ui;

import android.view.View;

import com.seltanex.app.ui.act.ChatGroupNewMembersActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 新增成员按钮
 */
public final class GroupMembersClickListener2 implements View.OnClickListener {
    public final ChatGroupMessageFragment owner;

    public GroupMembersClickListener2(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        ChatGroupMessageFragment this_ = this.owner;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The third argument is an empty string; String.valueOf turns a null propertyRefs value
        // into the text "null" rather than passing null.
        this_.newMembersLauncher.launch(
                new ChatGroupNewMembersActivity.Input(
                        this_.postIdText,
                        this_.postNameText,
                        "",
                        this_.getPostChatId(),
                        String.valueOf(this_.getViewModel().propertyRefs.getValue())),
                null);
    }
}
