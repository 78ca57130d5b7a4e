/*
 * Editor action listener for the comment box. When the action code is 3, it asks the view model to
 * create a comment from the current text, using the fragment's avatarUrl and dateText fields, and
 * then clears the box.
 */
package app.foodrecord.detail;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentEditorActionListener implements TextView.OnEditorActionListener {
    public final RecordDetailFragment fragment;
    public final EditText commentText;

    public CommentEditorActionListener(RecordDetailFragment recordDetailFragment, EditText editText) {
        this.fragment = recordDetailFragment;
        this.commentText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RecordDetailFragment fragment = this.fragment;
        EditText commentText = this.commentText;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(commentText, "$commentText");
        // Other action codes do nothing. Returning false on every path leaves the event
        // unconsumed, so default handling still runs.
        if (i == 3) {
            fragment.getViewModel().createComment(fragment.avatarUrl, commentText.getText().toString(), fragment.dateText);
            commentText.setText("");
        }
        return false;
    }
}
