/*
 * Sends the trimmed text from the top-level reply dialog to actionListener.onCommentSubmit with
 * the captured target, comment id, replyTo and a fixed pos of 1, then dismisses the adapter's
 * commentDialog.
 */
package app.ui.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public class ReplySubmitClickListener implements View.OnClickListener {

    public final CommentAdapter adapter;
    public final EditText input;
    public final int targetId;
    public final String commentId;
    public final String replyTo;

    public ReplySubmitClickListener(CommentAdapter adapter, EditText input, int targetId, String commentId, String replyTo) {
        this.adapter =  adapter;
        this.input = input;
        this.targetId = targetId;
        this.commentId = commentId;
        this.replyTo = replyTo;
    }

    @Override
    public void onClick(View v) {
        String content = input.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            // If no listener is set, the text is dropped and the dialog stays open; empty or
            // whitespace-only text also leaves it open.
            if (adapter.actionListener != null) {
                adapter.actionListener.onCommentSubmit(targetId, commentId, replyTo, 1, content);
                adapter.commentDialog.dismiss();
            }
        }
    }
}
