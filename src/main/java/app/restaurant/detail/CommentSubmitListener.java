/*
 * Click handler that sends the text of an EditText through one of two updater functions, chosen by
 * replyType, and then closes the fragment's comment dialog. The blank check matches
 * CommentEditClickListener: characters with code 32 or below are trimmed only to decide whether
 * the input is empty. Non-blank input starts a coroutine in the view model's scope with targetId
 * and the full untrimmed text; blank input shows a short toast and leaves the dialog open.
 */
package app.restaurant.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.restaurant.model.FoodShopReplyUpdater;
import app.restaurant.model.GroupFoodShopCommentUpdater;
import app.restaurant.model.RestaurantDetailsViewModel;

public final  class CommentSubmitListener implements View.OnClickListener {
    /**
     * Selects the updater: 1 picks GroupFoodShopCommentUpdater, and any other value picks
     * FoodShopReplyUpdater.
     */
    public final int replyType;
    /**
     * Id handed to whichever updater runs, together with the typed text.
     */
    public final String targetId;
    public final EditText commentInput;
    public final RestaurantFragment fragment;

    public CommentSubmitListener(EditText commentInput, int replyType, RestaurantFragment fragment, String targetId) {
        this.commentInput = commentInput;
        this.replyType = replyType;
        this.fragment = fragment;
        this.targetId = targetId;
    }

    @Override
    public final void onClick(View view) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        EditText $commentText = commentInput;
        String text = $commentText.getText().toString();
        // Finds the bounds of the text without leading and trailing blanks
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;

        // Trace: "  ok " ends with start 2 and end 3, so the checked text is "ok". "   " ends with
        // start 3 past end 2, giving an empty substring and the toast.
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
            if (this.replyType == 1) {
                RestaurantDetailsViewModel viewModel = this.fragment.getViewModel();
                String content = $commentText.getText().toString();
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> GroupFoodShopCommentUpdater.GroupFoodShopCommentUpdater(viewModel, this.targetId, content, (kotlin.coroutines.Continuation) continuation), 3, null);
            } else {
                RestaurantDetailsViewModel viewModel = this.fragment.getViewModel();
                String content = $commentText.getText().toString();
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> FoodShopReplyUpdater.FoodShopReplyUpdater(viewModel, this.targetId, content, (kotlin.coroutines.Continuation) continuation), 3, null);
            }

            // The dialog closes as soon as the coroutine is launched, without waiting for its
            // result; a null commentDialog makes checkNotNull throw.
            androidx.appcompat.app.AppCompatDialog dialog = this.fragment.commentDialog;
            kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        } else {
            Toast.makeText(this.fragment.getActivity(), "评论内容不能为空", 0).show();
        }
    }
}
