/*
 * Opens a bottom-sheet box for replying to a top-level comment. The dialog is stored as the
 * adapter's commentDialog. Its submit button gets a ReplySubmitClickListener carrying the
 * comment's groupIndex, commentId and replyTo, and a SubmitButtonTextWatcher toggles that button
 * as the user types.
 */
package app.ui.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltanex.app.R;

import app.ui.bean.CommentGroupBean;

public final class ReplyDialogClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentGroupBean item;

    public ReplyDialogClickListener(CommentAdapter adapter2, CommentGroupBean commentGroupBean) {
        this.adapter = adapter2;
        this.item = commentGroupBean;
    }

    public final void onClick(View view) {
        int targetId = this.item.groupIndex;
        String userName = this.item.userName;
        String commentId = this.item.commentId;
        String replyTo = this.item.replyTo;
        // A new dialog replaces the adapter's reference on every tap, and the submit listener
        // dismisses whichever dialog that field holds when it runs.
        this.adapter.commentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(view.getContext(), R.style.BottomSheetEdit);
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.comment_dialog_layout, null);
        EditText input = (EditText) dialogView.findViewById(R.id.dialog_comment_et);
        TextView submit = (TextView) dialogView.findViewById(R.id.dialog_comment_bt);
        // The hint text embeds the item's userName.
        input.setHint("回复 " + userName + " 的评论:");
        this.adapter.commentDialog.setContentView(dialogView);
        submit.setOnClickListener(new ReplySubmitClickListener(this.adapter, input, targetId, commentId, replyTo));
        input.addTextChangedListener(new SubmitButtonTextWatcher(this.adapter, submit));
        this.adapter.commentDialog.show();
    }
}
