/*
 * Keyboard action handler for the comment box. On the search action it sends the box's text as a
 * new comment on the fragment's post through the view model, then empties the box.
 */
package app.restaurant.detail;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentSubmitListener2 implements TextView.OnEditorActionListener {
    public final EditText commentText;
    public final RestaurantFragment fragment;

    public CommentSubmitListener2(RestaurantFragment restaurantFragment, EditText editText) {
        this.fragment = restaurantFragment;
        this.commentText = editText;
    }
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        RestaurantFragment restaurantFragment = this.fragment;
        EditText editText = this.commentText;
        Intrinsics.checkNotNullParameter(restaurantFragment, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$commentText");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            // Every other action is left to the editor's default handling.
            return false;
        }
        // The text is sent as it stands, even when it is empty.
        restaurantFragment.getViewModel().createFoodShopComment(restaurantFragment.postId, editText.getText().toString());
        editText.setText("");
        // False is returned even after sending, so the action is not reported as consumed.
        return false;
    }
}
