/*
 * Editor-action handler that clears the fragment's EdContent field when the search action fires.
 */
package app.restaurant.detail;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltanex.app.R;

public final  class EditorActionListener implements TextView.OnEditorActionListener {
    public final RestaurantFragment fragment;

    public EditorActionListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = this.fragment;
        // 3 is the search IME action
        if (actionId == 3) {
            View root = this$0.getView();
            ((EditText) (root == null ? null : root.findViewById(R.id.EdContent))).setText("");
        }

        // Returning false leaves every action unconsumed, so the editor's default handling still
        // runs after the field is cleared.
        return false;
    }
}
