/*
 * LiveData observer that applies a confirmed like to the fragment's tvLikeRecord label. When
 * requireTrue returns true, it sets the fragment's isLiked flag, which LikeClickListener reads to
 * choose between liking and unliking. It also shows the liked icon with a 5-pixel gap, raises the
 * shown count by one and makes the label clickable again after LikeClickListener disabled it.
 */
package app.restaurant.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

public final  class LikeAddedObserver implements androidx.lifecycle.Observer {
    public final RestaurantFragment fragment;
    public final Drawable likedDrawable;

    public LikeAddedObserver(RestaurantFragment fragment, Drawable likedDrawable) {
        this.fragment = fragment;
        this.likedDrawable = likedDrawable;
    }

    @Override
    public final void onChanged(Object value) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = this.fragment;
        Drawable $likedDrawable = this.likedDrawable;
        Boolean it = (Boolean) value;

        if (UiHelpers.requireTrue(this$0, "this$0", it, "it") != false) {
            this$0.isLiked = true;
            View view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setCompoundDrawablesWithIntrinsicBounds($likedDrawable, null, null, null);
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setCompoundDrawablePadding(5);
            view = this$0.getView();
            // The count comes from the label's current text, so if parseTextInt yields 7 the label
            // becomes 8.
            int count = UiHelpers.parseTextInt((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord)));
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setText(String.valueOf(count + 1));
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setClickable(true);
        }

    }
}
