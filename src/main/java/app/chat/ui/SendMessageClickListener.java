/*
 * Send button handler for ChatMessageFragment. It hides the reply bar, picks one of four send
 * paths from layoutMode and the replying flag, and finally clears etContent. Plain messages go to
 * CoroutineUtils.launch as a coroutine body in the view model's scope. Replies call
 * ChatViewModel.createIMChatMessage with the chat id, the typed text, pendingText and the tvhuifu
 * text. Every path reads etContent and needs the fragment's view to exist.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltanex.app.R;

import app.ui.viewmodel.ChatViewModel;
import app.ui.viewmodel.GroupCreateIMChatCoroutine;
import app.ui.viewmodel.LambdaCreateIMChat;
import app.util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;

public final class SendMessageClickListener implements View.OnClickListener {
    public final ChatMessageFragment fragment;

    public SendMessageClickListener(ChatMessageFragment chatMessageFragment) {
        this.fragment = chatMessageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatMessageFragment chatMessageFragment = this.fragment;
        ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
        Intrinsics.checkNotNullParameter(chatMessageFragment, "this$0");
        View replyRoot = chatMessageFragment.getView();
        ((LinearLayout) (replyRoot == null ? null : replyRoot.findViewById(R.id.llhuifuMessage))).setVisibility(8);
        // layoutMode 1 uses LambdaCreateIMChat for plain sends and passes a final argument of 1
        // for replies. Any other layoutMode uses GroupCreateIMChatCoroutine and passes 0.
        if (chatMessageFragment.layoutMode == 1) {
            // With replying false, only the typed text and getPostchatid2 are passed on.
            if (!chatMessageFragment.replying) {
                ChatViewModel viewModel = chatMessageFragment.getViewModel();
                String postchatid = chatMessageFragment.getPostchatid2();
                View contentRoot = chatMessageFragment.getView();
                // The text is read before the input is cleared at the end, so the send carries
                // what the user typed.
                String obj = ((EditText) (contentRoot == null ? null : contentRoot.findViewById(R.id.etContent))).getText().toString();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(postchatid, "postChatid");
                Intrinsics.checkNotNullParameter(obj, "message");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LambdaCreateIMChat(viewModel, obj, postchatid, null), 3, null);
            } else {
                // replying is reset before sending, so the next click sends a plain message unless
                // reply mode is set again.
                chatMessageFragment.replying = false;
                ChatViewModel viewModel2 = chatMessageFragment.getViewModel();
                String postchatid2 = chatMessageFragment.getPostchatid2();
                View contentRoot2 = chatMessageFragment.getView();
                String obj2 = ((EditText) (contentRoot2 == null ? null : contentRoot2.findViewById(R.id.etContent))).getText().toString();
                String str = chatMessageFragment.pendingText;
                View replyTextRoot = chatMessageFragment.getView();
                // The final argument 1 marks this call as coming from layoutMode 1.
                viewModel2.createIMChatMessage(postchatid2, obj2, str, ((TextView) (replyTextRoot == null ? null : replyTextRoot.findViewById(R.id.tvhuifu))).getText().toString(), 1);
            }
        } else if (!chatMessageFragment.replying) {
            ChatViewModel viewModel3 = chatMessageFragment.getViewModel();
            String postchatid3 = chatMessageFragment.getPostchatid2();
            View contentRoot3 = chatMessageFragment.getView();
            // This path reads the text the same way, before it is cleared.
            String obj3 = ((EditText) (contentRoot3 == null ? null : contentRoot3.findViewById(R.id.etContent))).getText().toString();
            Objects.requireNonNull(viewModel3);
            Intrinsics.checkNotNullParameter(postchatid3, "postChatid");
            Intrinsics.checkNotNullParameter(obj3, "message");
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new GroupCreateIMChatCoroutine(viewModel3, obj3, postchatid3, null), 3, null);
        } else {
            // Same reset as in the layoutMode 1 reply path.
            chatMessageFragment.replying = false;
            ChatViewModel viewModel4 = chatMessageFragment.getViewModel();
            String postchatid4 = chatMessageFragment.getPostchatid2();
            View contentRoot4 = chatMessageFragment.getView();
            String obj4 = ((EditText) (contentRoot4 == null ? null : contentRoot4.findViewById(R.id.etContent))).getText().toString();
            String str2 = chatMessageFragment.pendingText;
            View replyTextRoot2 = chatMessageFragment.getView();
            // Here the final argument is 0, marking the path for any layoutMode other than 1.
            viewModel4.createIMChatMessage(postchatid4, obj4, str2, ((TextView) (replyTextRoot2 == null ? null : replyTextRoot2.findViewById(R.id.tvhuifu))).getText().toString(), 0);
        }
        // Clearing comes after all four paths, so every click leaves the input empty as soon as
        // the send call returns.
        View clearRoot = chatMessageFragment.getView();
        ((EditText) (clearRoot != null ? clearRoot.findViewById(R.id.etContent) : null)).setText("");
    }
}
