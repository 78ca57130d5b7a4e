/*
 * Reacts to a Boolean LiveData value for the restaurant's bookmark state. When
 * UiHelpers.requireTrue on the value returns true, it marks the fragment as bookmarked and updates
 * the tvBookmark label: icon at the left, padding, the count plus one, and clickability. A false
 * result leaves both the label and isBookmarked as they were.
 */
package app.restaurant.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

public final class BookmarkIconObserver implements Observer {
    public final Drawable bookmarkIcon;
    public final RestaurantFragment fragment;

    public BookmarkIconObserver(RestaurantFragment restaurantFragment, Drawable drawable) {
        this.fragment = restaurantFragment;
        this.bookmarkIcon = drawable;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantFragment restaurantFragment = this.fragment;
        Drawable drawable = this.bookmarkIcon;
        if (UiHelpers.requireTrue(restaurantFragment, "this$0", (Boolean) obj, "it")) {
            restaurantFragment.isBookmarked = true;
            // Each step below looks up tvBookmark again through getView, so the fragment must have
            // a view whenever this runs.
            View view = restaurantFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            View view2 = restaurantFragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvBookmark))).setCompoundDrawablePadding(5);
            View view3 = restaurantFragment.getView();
            // The new count is based on the label's current text, so the label itself holds the
            // running total; for example, a read of 12 is written back as the text 13.
            int parseTextInt = UiHelpers.parseTextInt((TextView) (view3 == null ? null : view3.findViewById(R.id.tvBookmark)));
            View view4 = restaurantFragment.getView();
            ((TextView) (view4 == null ? null : view4.findViewById(R.id.tvBookmark))).setText(String.valueOf(parseTextInt + 1));
            View view5 = restaurantFragment.getView();
            ((TextView) (view5 != null ? view5.findViewById(R.id.tvBookmark) : null)).setClickable(true);
        }
    }
}
