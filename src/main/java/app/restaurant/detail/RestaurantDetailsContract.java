/*
 * Activity result contract for the restaurant details screen. createIntent starts
 * RestaurantDetailsActivity with the input as a serializable extra, and parseResult turns the
 * screen's reply back into an Output, or into null.
 */
package app.restaurant.detail;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantDetailsContract extends ActivityResultContract<RestaurantDetailsActivity.Input, RestaurantDetailsActivity.Output> {

    @Override
    public Intent createIntent(Context context, RestaurantDetailsActivity.Input obj) {
        RestaurantDetailsActivity.Input input = (RestaurantDetailsActivity.Input) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // The input is stored under KEY_INPUT, while parseResult reads the reply from KEY_OUTPUT.
        Intent putExtra = new Intent(context, RestaurantDetailsActivity.class).putExtra("KEY_INPUT", input);
        return putExtra;
    }

    @Override
    public RestaurantDetailsActivity.Output parseResult(int i, Intent intent) {
        Serializable serializableExtra;
        RestaurantDetailsActivity.Output output = null;
        // -1 is Activity.RESULT_OK
        if (i != -1) {
            return null;
        }
        // A missing intent, a missing extra or an extra of another type all yield null, the same
        // as a result code other than OK.
        if (intent != null) {
            serializableExtra = intent.getSerializableExtra("KEY_OUTPUT");
        } else {
            serializableExtra = null;
        }
        if (serializableExtra instanceof RestaurantDetailsActivity.Output) {
            output = (RestaurantDetailsActivity.Output) serializableExtra;
        }
        return output;
    }
}
