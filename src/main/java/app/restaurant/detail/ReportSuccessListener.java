/*
 * Comment menu callback that answers every item with a short toast showing a fixed
 * report-confirmation text.
 */
package app.restaurant.detail;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.bottommenu.ActionSheet;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSuccessListener implements ActionSheet.CommentMenuCallback {
    public final RestaurantFragment fragment;

    public ReportSuccessListener(RestaurantFragment restaurantFragment) {
        this.fragment = restaurantFragment;
    }

    @Override
    public final void onItemClick(TextView view, int position) {
        Fragment restaurantFragment = this.fragment;
        Intrinsics.checkNotNullParameter(restaurantFragment, "this$0");
        // The tapped view and position are ignored, so all menu items behave alike; the toast uses
        // the fragment's activity as its context.
        Toast.makeText(restaurantFragment.getActivity(), "举报成功", Toast.LENGTH_SHORT).show();
    }
}
