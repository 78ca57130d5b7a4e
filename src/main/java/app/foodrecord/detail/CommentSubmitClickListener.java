/*
 * Handles the submit button of the comment edit dialog. It trims the typed text. If anything
 * remains, it launches a coroutine that updates the reply with the given id and then dismisses the
 * fragment's dialog. Type 1 uses the group food record update and any other type uses the plain
 * one. Blank input shows a toast instead.
 */
package app.foodrecord.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.CoroutineUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final EditText commentEditText;
    /**
     * 1 selects the group record update; any other value selects the plain record update.
     */
    public final int type;
    public final RecordDetailFragment fragment;
    public final String id;

    public CommentSubmitClickListener(EditText editText, int type, RecordDetailFragment recordDetailFragment, String id) {
        this.commentEditText = editText;
        this.type = type;
        this.fragment = recordDetailFragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        EditText commentEditText = this.commentEditText;
        int type = this.type;
        RecordDetailFragment fragment = this.fragment;
        String id = this.id;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(commentEditText, "$vCommentEditText");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        CharSequence text = commentEditText.getText().toString();
        int length = text.length() - 1;
        int i = 0;
        boolean startFound = false;
        // Trim leading and trailing whitespace
        while (i <= length) {
            int blank;
            // Any char with code 32 or below counts as blank, which covers space, tab and newline.
            if (Intrinsics.compare((int) text.charAt(startFound ? length : i), 32) <= 0) {
                blank = 1;
            } else {
                blank = 0;
            }
            if (startFound) {
                if (blank == 0) {
                    break;
                }
                length--;
            } else if (blank == 0) {
                startFound = true;
            } else {
                i++;
            }
        }
        // The trimmed text only decides whether to submit; the content sent below is read again
        // from the field, untrimmed.
        if (!TextUtils.isEmpty(text.subSequence(i, length + 1).toString())) {
            if (type == 1) {
                RecordDetailsViewModel viewModel = fragment.getViewModel();
                String content = commentEditText.getText().toString();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(content, "content");
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new UpdateGroupFoodRecordReplyCoroutine(viewModel, id, content).invokeSuspend((kotlin.coroutines.Continuation) continuation), 3, null);
            } else {
                RecordDetailsViewModel viewModel = fragment.getViewModel();
                String content = commentEditText.getText().toString();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(content, "content");
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new UpdateFoodRecordReplyCoroutine(viewModel, id, content).invokeSuspend((kotlin.coroutines.Continuation) continuation), 3, null);
            }
            // checkNotNull throws if the fragment has no dialog at this point. The dismiss follows
            // right after the launch, without waiting for the update to finish.
            androidx.appcompat.app.AppCompatDialog dialog = fragment.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        } else {
            // Blank or empty input shows a short toast and leaves the dialog open.
            Toast.makeText(fragment.getActivity(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
