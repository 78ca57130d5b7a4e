/*
 * Opens a bottom-sheet reply box for a reply row and wires up its submit button and text watcher.
 * The new dialog is stored on the adapter as childCommentDialog, and ChildReplySubmitClickListener
 * dismisses it after sending.
 */
package app.ui.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltanex.app.R;

import app.ui.bean.SecondLevelBean;

public final class ChildReplyClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final SecondLevelBean item;

    public ChildReplyClickListener(CommentAdapter adapter2, SecondLevelBean secondLevelBean) {
        this.adapter = adapter2;
        this.item = secondLevelBean;
    }

    public final void onClick(View view) {
        // The bean's fields are read into locals at the moment of the tap and handed to the submit
        // listener, which keeps them for the life of the dialog.
        int parentId = this.item.groupIndex;
        int targetId = this.item.childIndex;
        String userName = this.item.userName;
        String commentId = this.item.commentId;
        String replyId = this.item.replyId;
        // Each tap builds a fresh dialog and overwrites the adapter's previous reference, so only
        // the latest one can be dismissed through that field.
        this.adapter.childCommentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(view.getContext(), R.style.BottomSheetEdit);
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.comment_dialog_layout, null);
        EditText input = (EditText) dialogView.findViewById(R.id.dialog_comment_et);
        TextView submit = (TextView) dialogView.findViewById(R.id.dialog_comment_bt);
        // The hint text embeds the bean's userName.
        input.setHint("回复 " + userName + " 的评论:");
        this.adapter.childCommentDialog.setContentView(dialogView);
        submit.setOnClickListener(new ChildReplySubmitClickListener(this.adapter, input, commentId, replyId, parentId, targetId));
        input.addTextChangedListener(new ChildReplyTextWatcher(this.adapter, submit));
        this.adapter.childCommentDialog.show();
    }
}
