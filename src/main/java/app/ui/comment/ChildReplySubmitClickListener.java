/*
 * Submits the text typed into a reply dialog opened from a reply row. The trimmed content goes to
 * actionListener.onReplySubmit with the captured ids and a fixed pos of 1, and then the adapter's
 * childCommentDialog is dismissed.
 */
package app.ui.comment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

public class ChildReplySubmitClickListener implements View.OnClickListener {

    public final CommentAdapter adapter;
    public final EditText input;
    public final String commentId;
    public final String replyId;
    public final int parentId;
    public final int targetId;

    public ChildReplySubmitClickListener(CommentAdapter adapter, EditText input, String commentId, String replyId, int parentId, int targetId) {
        this.adapter = adapter;
        this.input = input;
        this.commentId = commentId;
        this.replyId = replyId;
        this.parentId = parentId;
        this.targetId = targetId;
    }

    @Override
    public void onClick(View v) {
        String content = input.getText().toString().trim();
        // Whitespace-only input trims to empty, so the click does nothing and the dialog stays
        // open.
        if (!TextUtils.isEmpty(content)) {
            // Both captured ids are logged at error level under the BaseQuickAdapter class name
            // before the callback runs.
            Log.e(com.chad.library.adapter.base.BaseQuickAdapter.class.getSimpleName(), "CommentId=" + commentId);
            Log.e(com.chad.library.adapter.base.BaseQuickAdapter.class.getSimpleName(), "CommentId=" + replyId);
            adapter.actionListener.onReplySubmit(parentId, targetId, commentId, replyId, 1, content);
            adapter.childCommentDialog.dismiss();
        }
    }
}
