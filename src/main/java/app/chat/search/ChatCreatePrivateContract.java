/*
 * Typed contract for the private-chat creation screen. createIntent carries the input to the
 * activity under "KEY_INPUT", and parseResult reads the Output back from "KEY_OUTPUT".
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.ChatCreatePrivateActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ChatCreatePrivateContract extends ActivityResultContract<ChatCreatePrivateActivity.Input, ChatCreatePrivateActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, ChatCreatePrivateActivity.Input input) {
        ChatCreatePrivateActivity.Input input2 = (ChatCreatePrivateActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ChatCreatePrivateActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public ChatCreatePrivateActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        ChatCreatePrivateActivity.Output output = null;
        // Only RESULT_OK (-1) is treated as an answer; every other code gives null.
        if (result != -1) {
            return null;
        }
        // A RESULT_OK with no data intent still gives null, because serializable stays null and
        // fails the instanceof test below.
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        if (serializable instanceof ChatCreatePrivateActivity.Output) {
            output = (ChatCreatePrivateActivity.Output) serializable;
        }
        return output;
    }
}
