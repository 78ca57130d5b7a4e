/*
 * Click handler that posts the text of an EditText as a comment on the fragment's post. Blanks are
 * trimmed only to test for emptiness. Non-blank input goes untrimmed, with the fragment's postId,
 * to the view model's createFoodShopComment, and the fragment's comment dialog closes; blank input
 * shows a short toast and keeps the dialog open.
 */
package app.restaurant.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final  class CommentEditClickListener implements View.OnClickListener {
    public final EditText commentInput;
    public final RestaurantFragment fragment;

    public CommentEditClickListener(EditText commentInput, RestaurantFragment fragment) {
        this.commentInput = commentInput;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditText input = commentInput;
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        String text = input.getText().toString();
        // Finds the bounds of the text without leading and trailing blanks
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;

        // Characters with code 32 or below count as blank. For "  hi ", start moves to 2, then end
        // drops from 4 to 3, leaving "hi". For an empty or all-blank string, start passes end and
        // the checked substring is empty.
        while (start <= end) {
            boolean blank = kotlin.jvm.internal.Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }

        if (TextUtils.isEmpty(text.subSequence(start, end + 1).toString()) == false) {
            // The original text, blanks included, is what gets sent.
            this.fragment.getViewModel().createFoodShopComment(this.fragment.postId, input.getText().toString());
            androidx.appcompat.app.AppCompatDialog dialog = this.fragment.commentDialog;
            kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        } else {
            Toast.makeText(this.fragment.getActivity(), "评论内容不能为空", 0).show();
        }
    }
}
