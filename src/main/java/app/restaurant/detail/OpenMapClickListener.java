/*
 * Click handler that opens MaPActivity for the restaurant's stored coordinates. It passes the
 * latitude, the longitude and the shown restaurant name as intent extras under maplat, maplon and
 * title.
 */
package app.restaurant.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;
import com.seltanex.app.maptext.MaPActivity;

public final  class OpenMapClickListener implements View.OnClickListener {
    public final RestaurantFragment fragment;

    public OpenMapClickListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantFragment this$0 = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        // Both coordinates must be nonzero, so a latitude or longitude of exactly 0.0 makes the
        // click do nothing, even for a real point on the equator.
        if (this$0.mapLatitude != 0.0D && this$0.mapLongitude != 0.0D) {
            Intent intent = new Intent(this$0.getActivity(), MaPActivity.class);
            Bundle bundle = new Bundle();
            bundle.putDouble("maplat", this$0.mapLatitude);
            bundle.putDouble("maplon", this$0.mapLongitude);
            View root = this$0.getView();
            // The title is taken from the name currently shown in tvRestaurantDetailsName.
            TextView nameView = (TextView) (root == null ? null : root.findViewById(R.id.tvRestaurantDetailsName));
            bundle.putString("title", nameView.getText().toString());
            intent.putExtras(bundle);
            this$0.startActivity(intent);
        }

    }
}
