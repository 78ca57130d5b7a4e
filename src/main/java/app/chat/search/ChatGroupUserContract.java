/*
 * Contract for the group-user activity. createIntent passes the input in "KEY_INPUT", and
 * parseResult yields the Output saved under "KEY_OUTPUT" when the result code is RESULT_OK.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.ChatGroupUserActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGroupUserContract extends ActivityResultContract<ChatGroupUserActivity.Input, ChatGroupUserActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, ChatGroupUserActivity.Input input) {
        ChatGroupUserActivity.Input input2 = (ChatGroupUserActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ChatGroupUserActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public ChatGroupUserActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        ChatGroupUserActivity.Output output = null;
        // Only RESULT_OK (-1) reaches the intent; for example, result 0 returns null.
        if (result != -1) {
            return null;
        }
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // The extra is returned only if it is a ChatGroupUserActivity.Output; any other value, or
        // none, yields null.
        if (serializable instanceof ChatGroupUserActivity.Output) {
            output = (ChatGroupUserActivity.Output) serializable;
        }
        return output;
    }
}
