/*
 * Reply option in the chat message popup. A click marks the chat fragment as replying, shows the
 * reply bar with the quoted message text, then closes the popup. The message is fixed when the
 * listener is created, so each listener carries the text of the message it was built for.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.dialog.AnchorPopupDialog;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 长按回复按钮监听
 */
public final class ReplyClickListener implements View.OnClickListener {
    public final ChatFragment owner;
    public final String message;

    public ReplyClickListener(ChatFragment owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(View it) {
        ChatFragment this_ = this.owner;
        String $Message = this.message;
        ChatFragment.Companion companion = ChatFragment.COMPANION;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter($Message, "$Message");
        // The flag is set before any view work, so it stays set even if a later step throws.
        this_.replying = true;
        View view = this_.getView();
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.llhuifuMessage))).setVisibility(View.VISIBLE);
        View view2 = this_.getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvhuifu))).setText($Message);
        AnchorPopupDialog anchorPopupDialog = this_.inputPanel;
        // A null inputPanel throws here, after the reply bar is already shown.
        Intrinsics.checkNotNull(anchorPopupDialog);
        anchorPopupDialog.dismiss();
    }
}
