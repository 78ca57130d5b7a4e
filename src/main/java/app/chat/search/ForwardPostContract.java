/*
 * Contract for the forward-post activity. It ships the input in "KEY_INPUT" and, on RESULT_OK,
 * returns the Output from "KEY_OUTPUT"; every other outcome yields null.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.ForwardPostActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardPostContract extends ActivityResultContract<ForwardPostActivity.Input, ForwardPostActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, ForwardPostActivity.Input input) {
        ForwardPostActivity.Input input2 = (ForwardPostActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ForwardPostActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public ForwardPostActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        ForwardPostActivity.Output output = null;
        // Any code other than RESULT_OK (-1) gives null.
        if (result != -1) {
            return null;
        }
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // Covers a null intent, a missing extra and a wrong type, each giving null.
        if (serializable instanceof ForwardPostActivity.Output) {
            output = (ForwardPostActivity.Output) serializable;
        }
        return output;
    }
}
