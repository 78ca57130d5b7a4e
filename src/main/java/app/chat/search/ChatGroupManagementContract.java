/*
 * Contract for starting the group-management activity and reading its result. The two keys
 * "KEY_INPUT" and "KEY_OUTPUT" must match what that activity reads and writes, or the exchange
 * silently returns null.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.ChatGroupManagementActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGroupManagementContract extends ActivityResultContract<ChatGroupManagementActivity.Input, ChatGroupManagementActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, ChatGroupManagementActivity.Input input) {
        ChatGroupManagementActivity.Input input2 = (ChatGroupManagementActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ChatGroupManagementActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public ChatGroupManagementActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        ChatGroupManagementActivity.Output output = null;
        // Result -1 is RESULT_OK; for example, a back press returns RESULT_CANCELED (0) and this
        // method returns null.
        if (result != -1) {
            return null;
        }
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // Casts only when the extra really is an Output; anything else falls through to the
        // initial null.
        if (serializable instanceof ChatGroupManagementActivity.Output) {
            output = (ChatGroupManagementActivity.Output) serializable;
        }
        return output;
    }
}
