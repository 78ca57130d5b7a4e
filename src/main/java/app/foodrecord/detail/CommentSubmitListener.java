/*
 * On click, submits the typed comment through the fragment's view model, along with the fragment's
 * avatar URL and date text, then closes the bottom sheet. Blank input only shows a toast.
 */
package app.foodrecord.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class CommentSubmitListener implements View.OnClickListener {
    public final EditText commentText;
    public final RecordDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        String commentTxt = commentText.getText().toString().trim();
        // The emptiness check uses the trimmed text, so input made only of whitespace is rejected.
        // The text passed to createComment is read again without trimming.
        if (!TextUtils.isEmpty(commentTxt)) {
            fragment.getViewModel().createComment(fragment.avatarUrl, commentText.getText().toString(),
                    fragment.dateText);
            fragment.sheetDialog.dismiss();
        } else {
            Toast.makeText(fragment.getActivity(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    public CommentSubmitListener(EditText commentText, RecordDetailFragment fragment) {
        this.commentText = commentText;
        this.fragment = fragment;
    }
}
