/*
 * Mirrors a Boolean LiveData like state onto the tvLikeRecord label. The flag from
 * UiHelpers.requireTrue is stored in the fragment's likeState and picks which of the two drawables
 * shows at the label's left. Unlike the bookmark observer, both true and false update the UI, and
 * no count is changed.
 */
package app.restaurant.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

public final class LikeIconObserver implements Observer {
    public final Drawable likeIcon;
    public final RestaurantFragment fragment;
    public final Drawable unlikeIcon;

    public LikeIconObserver(RestaurantFragment restaurantFragment, Drawable drawable, Drawable drawable2) {
        this.fragment = restaurantFragment;
        this.likeIcon = drawable;
        this.unlikeIcon = drawable2;
    }
    @Override
    public final void onChanged(Object obj) {
        RestaurantFragment restaurantFragment = this.fragment;
        Drawable drawable = this.likeIcon;
        Drawable drawable2 = this.unlikeIcon;
        boolean it = UiHelpers.requireTrue(restaurantFragment, "this$0", (Boolean) obj, "it");
        boolean z = it;
        // likeState is written on every emission, so the fragment's flag stays in step with the
        // drawable chosen below.
        restaurantFragment.likeState = z;
        if (z) {
            View view = restaurantFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvLikeRecord))).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            View view2 = restaurantFragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvLikeRecord))).setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        // The padding of 5 between drawable and text is set in both branches, after the drawable
        // is set.
        View view3 = restaurantFragment.getView();
        ((TextView) (view3 == null ? null : view3.findViewById(R.id.tvLikeRecord))).setCompoundDrawablePadding(5);
    }
}
