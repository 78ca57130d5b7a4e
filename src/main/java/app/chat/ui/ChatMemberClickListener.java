/*
 * Opens the group user screen for the chat whose item was tapped in the group notice list. It
 * launches through the fragment's contract launcher.
 */
package app.chat.ui;

import android.view.View;

import app.chat.adapter.GroupNoticeAdapter;
import app.ui.viewmodel.RecordViewModel;

import com.seltanex.app.ui.act.ChatGroupUserActivity;

public final class ChatMemberClickListener implements GroupNoticeAdapter.OnItemClickListener {
    public final GroupNoticeFragment fragment;

    public ChatMemberClickListener(GroupNoticeFragment groupNoticeFragment) {
        this.fragment = groupNoticeFragment;
    }

    @Override // app.chat.adapter.GroupNoticeAdapter.OnItemClickListener
    public void onItemClick(View view, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "chatId");
        RecordViewModel value = (RecordViewModel) this.fragment.viewModel.getValue();
        // Only the chat id is passed, in the fourth field. The first three fields are empty
        // strings and no launch options are given.
        this.fragment.contractLauncher.launch(new ChatGroupUserActivity.Input("", "", "", str), null);
    }
}
