/*
 * LiveData observer that applies a confirmed bookmark removal to the fragment's tvBookmark label.
 * When requireTrue returns true, it clears isBookmarked so the next click of BookmarkClickListener
 * creates a bookmark, swaps in the unbookmarked icon with a 5-pixel gap, lowers the shown count by
 * one and makes the label clickable again. Any other result leaves the label and the flag as they
 * are.
 */
package app.restaurant.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

public final  class BookmarkRemovedObserver implements androidx.lifecycle.Observer {
    public final RestaurantFragment fragment;
    public final Drawable unbookmarkedDrawable;

    public BookmarkRemovedObserver(RestaurantFragment fragment, Drawable unbookmarkedDrawable) {
        this.fragment = fragment;
        this.unbookmarkedDrawable = unbookmarkedDrawable;
    }

    @Override
    public final void onChanged(Object value) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = fragment;
        Drawable $unbookmarkedDrawable = unbookmarkedDrawable;
        Boolean it = (Boolean) value;

        if (UiHelpers.requireTrue(this$0, "this$0", it, "it")) {
            this$0.isBookmarked = false;
            View view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setCompoundDrawablesWithIntrinsicBounds(
                    $unbookmarkedDrawable, null, null, null);
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setCompoundDrawablePadding(5);
            view = this$0.getView();
            TextView bookmarkText = (TextView) (view == null ? null : view.findViewById(R.id.tvBookmark));

            // The count is read back from the label's own text, so if parseTextInt yields 12 the
            // label is set to 11.
            int count = UiHelpers.parseTextInt(bookmarkText);
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setText(String.valueOf(count - 1));
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setClickable(true);
        }
    }
}
