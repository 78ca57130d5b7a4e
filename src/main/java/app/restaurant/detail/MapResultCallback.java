/*
 * Shared callback for the map activity's result: it casts the value to
 * ChangeToGoogleMapActivity.Output, which throws ClassCastException on any other type, and takes
 * no other step.
 */
package app.restaurant.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChangeToGoogleMapActivity;

public final class MapResultCallback implements ActivityResultCallback {
    public static final MapResultCallback INSTANCE = new MapResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        ChangeToGoogleMapActivity.Output output = (ChangeToGoogleMapActivity.Output) obj;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
    }
}
