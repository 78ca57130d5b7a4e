package app.chat.ui;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import androidx.activity.result.ActivityResultCallback;

public final class RestaurantDetailsResultCallback2 implements ActivityResultCallback {
    /**
     * The callback holds no state, so one shared instance serves every registration.
     */
    public static final RestaurantDetailsResultCallback2 INSTANCE = new RestaurantDetailsResultCallback2();

    // The result is received but not used.
    @Override
    public final void onActivityResult(Object obj) {
        // The cast throws ClassCastException if the launcher delivers any other result type.
        RestaurantDetailsActivity.Output output = (RestaurantDetailsActivity.Output) obj;
        ChatFragment.Companion companion = ChatFragment.Companion;
    }
}
