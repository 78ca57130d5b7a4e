/*
 * Typed activity-result contract for the attention-list activity. The caller supplies an Input and
 * later receives an Output or null, taken from the intent the activity sets as its result.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.MyAttentionActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class MyAttentionContract extends ActivityResultContract<MyAttentionActivity.Input, MyAttentionActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, MyAttentionActivity.Input input) {
        MyAttentionActivity.Input input2 = (MyAttentionActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MyAttentionActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public MyAttentionActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        MyAttentionActivity.Output output = null;
        // Only RESULT_OK (-1) counts; for example, result 0 returns null immediately.
        if (result != -1) {
            return null;
        }
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // The reply must be a MyAttentionActivity.Output under "KEY_OUTPUT", or the method returns
        // null.
        if (serializable instanceof MyAttentionActivity.Output) {
            output = (MyAttentionActivity.Output) serializable;
        }
        return output;
    }
}
