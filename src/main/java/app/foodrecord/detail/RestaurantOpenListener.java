/*
 * On click, opens the restaurant details screen through fragment.restaurantLauncher, passing
 * fragment.userName as its input; the clicked view is not used.
 */
package app.foodrecord.detail;

import android.view.View;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

public final class RestaurantOpenListener implements View.OnClickListener {
    public final RecordDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.restaurantLauncher.launch(new RestaurantDetailsActivity.Input(fragment.userName), null);
    }

    public RestaurantOpenListener(RecordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
