/*
 * LiveData observer that shows the current bookmark state on the fragment's tvBookmark label. It
 * stores the requireTrue result in the fragment's isBookmarked flag, which BookmarkClickListener
 * later reads to choose between creating and deleting, and picks the bookmarked or unbookmarked
 * icon to match. Unlike BookmarkRemovedObserver, it changes neither the count nor clickability.
 */
package app.restaurant.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

public final  class BookmarkStateObserver implements androidx.lifecycle.Observer {
    public final Drawable bookmarkedDrawable;
    public final Drawable unbookmarkedDrawable;

    @Override
    public final void onChanged(Object value) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = fragment;
        Drawable $bookmarkedDrawable = this.bookmarkedDrawable;
        Drawable $unbookmarkedDrawable = this.unbookmarkedDrawable;
        Boolean it = (Boolean) value;

        // The flag is written before the icon is chosen, so the icon shown matches the action the
        // next click will take.
        this$0.isBookmarked = UiHelpers.requireTrue(this$0, "this$0", it, "it");
        if (this$0.isBookmarked != false) {
            View view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setCompoundDrawablesWithIntrinsicBounds($bookmarkedDrawable, null, null, null);
        } else {
            View view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setCompoundDrawablesWithIntrinsicBounds($unbookmarkedDrawable, null, null, null);
        }

        // The 5-pixel gap is set after either icon is applied.
        View view = this$0.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setCompoundDrawablePadding(5);
    }
    public BookmarkStateObserver(RestaurantFragment fragment, Drawable bookmarkedDrawable, Drawable unbookmarkedDrawable) {
        this.fragment = fragment;
        this.bookmarkedDrawable = bookmarkedDrawable;
        this.unbookmarkedDrawable = unbookmarkedDrawable;
    }
    public final RestaurantFragment fragment;
}
