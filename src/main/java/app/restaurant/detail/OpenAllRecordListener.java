/*
 * Click handler that opens AllRecordActivity for the current restaurant, passing the fragment's
 * postId in the intent extras under the key toshopid.
 */
package app.restaurant.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seltanex.app.ui.act.AllRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAllRecordListener implements View.OnClickListener {
    private final RestaurantFragment fragment;

    public OpenAllRecordListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantFragment fragment = this.fragment;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent();
        FragmentActivity activity = fragment.getActivity();
        // The fragment must be attached; otherwise checkNotNull throws NullPointerException before
        // anything is launched.
        Intrinsics.checkNotNull(activity);
        intent.setClass(activity, AllRecordActivity.class);
        Bundle bundle = new Bundle();
        // postId is whatever ShopDetailObserver last stored, so a click before a shop loads sends
        // whatever postId held before.
        bundle.putString("toshopid", fragment.postId);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
