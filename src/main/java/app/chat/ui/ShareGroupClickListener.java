/*
 * Share button in the group chat screen: it builds a group description and a new chat description
 * from the fragment's chat fields and the shown group name, then opens the share screen with both.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import app.core.common.ui.model.GroupInfo;
import app.core.common.ui.model.NewChatInfo;

import com.seltanex.app.R;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 分享群聊
 */
public final class ShareGroupClickListener implements View.OnClickListener {
    public final ChatGroupMessageFragment owner;

    public ShareGroupClickListener(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        ChatGroupMessageFragment this_ = this.owner;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Group info takes the chat id text, retry count, 8, chat id and the name read from tvName
        // at click time; the view must exist or this throws.
        GroupInfo groupInfo = new GroupInfo(this_.postChatIdText, this_.retryCount, 8, this_.getPostChatId(),
                ((TextView) (this_.getView() == null ? null : this_.getView().findViewById(R.id.tvName))).getText().toString());
        // The chat info reuses the same shown name with the group picture and the retry count as
        // text; the type label is the literal text 群聊.
        this_.shareLauncher.launch(
                new ShareDialogCreateChatActivity.Input("", "群聊", null, null, null, null, null, null, null, null, new NewChatInfo(this_.postPicText,
                        ((TextView) (this_.getView() == null ? null : this_.getView().findViewById(R.id.tvName))).getText().toString(), String.valueOf(this_.retryCount)), groupInfo),
                null);
    }
}
