/*
 * Activity result contract for ProfileActivity. createIntent puts the input under KEY_INPUT in an
 * explicit intent, and parseResult reads a ProfileActivity.Output back from KEY_OUTPUT.
 */
package app.profile2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.seltanex.app.profile.ProfileActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultContract extends ActivityResultContract<ProfileActivity.Input, ProfileActivity.Output> {
    @Override
    public Intent createIntent(Context context, ProfileActivity.Input input) {
        ProfileActivity.Input input2 = input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override
    public ProfileActivity.Output parseResult(int resultCode, Intent intent) {
        ProfileActivity.Output output = null;
        // -1 is RESULT_OK. Any other code, such as RESULT_CANCELED (0), gives null without reading
        // the intent.
        if (resultCode != -1) {
            return null;
        }
        Serializable serializable = intent == null ? null : intent.getSerializableExtra("KEY_OUTPUT");
        // A missing intent, a missing extra, or an extra of another type also gives null, so
        // callers must handle a null output.
        if (serializable instanceof ProfileActivity.Output) {
            output = (ProfileActivity.Output) serializable;
        }
        return output;
    }
}
