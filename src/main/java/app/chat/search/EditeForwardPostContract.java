/*
 * Contract for the edit-forward-post activity. createIntent hands over the input under
 * "KEY_INPUT", and parseResult returns the Output stored under "KEY_OUTPUT" when the activity
 * ended with RESULT_OK.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.EditeForwardPostActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class EditeForwardPostContract extends ActivityResultContract<EditeForwardPostActivity.Input, EditeForwardPostActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, EditeForwardPostActivity.Input input) {
        EditeForwardPostActivity.Input input2 = (EditeForwardPostActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, EditeForwardPostActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public EditeForwardPostActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        EditeForwardPostActivity.Output output = null;
        // -1 is RESULT_OK; a cancelled edit returns RESULT_CANCELED (0) and gives null here.
        if (result != -1) {
            return null;
        }
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // Null is returned unless the extra exists and is of this activity's Output type.
        if (serializable instanceof EditeForwardPostActivity.Output) {
            output = (EditeForwardPostActivity.Output) serializable;
        }
        return output;
    }
}
