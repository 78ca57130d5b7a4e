/*
 * LiveData observer that applies a confirmed unlike to the fragment's tvLikeRecord label, in the
 * same way as LikeAddedObserver. When requireTrue returns true, it clears isLiked so the next
 * click of LikeClickListener creates a like. It also shows the unliked icon with a 5-pixel gap,
 * lowers the shown count by one and makes the label clickable again. Other results leave the label
 * and the flag unchanged.
 */
package app.restaurant.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

public final  class LikeRemovedObserver implements androidx.lifecycle.Observer {
    public final RestaurantFragment fragment;
    public final Drawable unlikedDrawable;

    public LikeRemovedObserver(RestaurantFragment fragment, Drawable unlikedDrawable) {
        this.fragment = fragment;
        this.unlikedDrawable = unlikedDrawable;
    }
@Override
    public final void onChanged(Object value) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = fragment;
        Drawable $unlikedDrawable = unlikedDrawable;
        Boolean it = (Boolean) value;

        if (UiHelpers.requireTrue(this$0, "this$0", it, "it") != false) {
            this$0.isLiked = false;
            View view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setCompoundDrawablesWithIntrinsicBounds($unlikedDrawable, null, null, null);
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setCompoundDrawablePadding(5);
            view = this$0.getView();
            // The count is taken from the label text, so if parseTextInt yields 8 the label
            // becomes 7.
            int count = UiHelpers.parseTextInt((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord)));
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setText(String.valueOf(count - 1));
            view = this$0.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setClickable(true);
        }

    }
}
