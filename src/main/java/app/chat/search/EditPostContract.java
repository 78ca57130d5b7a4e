/*
 * Defines an ActivityResultContract that launches EditeHomePostActivity. The Input is passed under
 * the extra key "KEY_INPUT", and the Output is read back from "KEY_OUTPUT". The two key strings
 * must match those used inside the activity, or the input is missing there and parseResult yields
 * null.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.EditeHomePostActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class EditPostContract extends ActivityResultContract<EditeHomePostActivity.Input, EditeHomePostActivity.Output> {
    @Override
    public Intent createIntent(Context context, EditeHomePostActivity.Input o) {
        EditeHomePostActivity.Input input = (EditeHomePostActivity.Input) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, EditeHomePostActivity.class);
        // The extra is stored as a Serializable, so Input must implement it.
        intent.putExtra("KEY_INPUT", input);
        return intent;
    }

    @Override
    public EditeHomePostActivity.Output parseResult(int resultCode, Intent intent) {
        // Returns null for any non-OK result, a null intent, or an extra that is absent or not an
        // Output. For example, a cancelled result of 0 returns null before the intent is read.
        Serializable obj = null;
        // -1 is Activity.RESULT_OK; any other result yields no output
        if (resultCode != -1) {
            return null;
        }
        if (intent == null) {
            obj = null;
        } else {
            obj = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // This type check stands in for an unchecked cast, so a stray extra of another type
        // becomes null rather than a ClassCastException.
        if (obj instanceof EditeHomePostActivity.Output) {
            obj = (EditeHomePostActivity.Output) obj;
        } else {
            obj = null;
        }
        return (EditeHomePostActivity.Output) obj;
    }
}
