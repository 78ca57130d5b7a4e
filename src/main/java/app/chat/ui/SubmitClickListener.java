/*
 * Saves the group chat's edited settings on click. It reads the text of both title fields along
 * with the fragment's chat id and muted flag. It passes all four to the view model's updateIMChat
 * in the order id, first field, second field, flag.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import app.ui.viewmodel.ChatGroupViewModel;

import com.seltanex.app.R;

public final class SubmitClickListener implements View.OnClickListener {
    public final ChatGroupMessageFragment fragment;

    public SubmitClickListener(ChatGroupMessageFragment chatGroupMessageFragment) {
        this.fragment = chatGroupMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        final ChatGroupMessageFragment this$0 = this.fragment;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChatGroupViewModel viewModel = this$0.getViewModel();
        String str = this$0.getPostChatId();
        View view2 = this$0.getView();
        // Both fields are read as they are at click time, with no trimming or empty check, so
        // blank text is sent as an empty string.
        String str2 = ((EditText) (view2 == null ? null : view2.findViewById(R.id.edTitle1message))).getText().toString();
        View view3 = this$0.getView();
        String str4 = ((EditText) (view3 == null ? null : view3.findViewById(R.id.edTitle2message))).getText().toString();
        viewModel.updateIMChat(str, str2, str4, this$0.isMuted);
    }
}
