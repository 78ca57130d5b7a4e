/*
 * Launches the map-switch activity and reads back its answer, for use with an activity-result
 * launcher. createIntent packs the input into the intent, and parseResult unpacks the activity's
 * reply from the returned intent.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.ChangeToGoogleMapActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeToGoogleMapContract extends ActivityResultContract<ChangeToGoogleMapActivity.Input, ChangeToGoogleMapActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, ChangeToGoogleMapActivity.Input input) {
        ChangeToGoogleMapActivity.Input input2 = (ChangeToGoogleMapActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ChangeToGoogleMapActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public ChangeToGoogleMapActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        ChangeToGoogleMapActivity.Output output = null;
        // -1 is Activity.RESULT_OK, so a cancelled activity (result 0) yields null without
        // touching the intent.
        if (result != -1) {
            return null;
        }
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // Returns null if the "KEY_OUTPUT" extra is missing or of another type; an Output is
        // returned only when both checks pass.
        if (serializable instanceof ChangeToGoogleMapActivity.Output) {
            output = (ChangeToGoogleMapActivity.Output) serializable;
        }
        return output;
    }
}
