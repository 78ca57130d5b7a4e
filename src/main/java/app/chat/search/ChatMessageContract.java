/*
 * Starts the chat-message activity through an activity-result launcher and turns its reply into a
 * typed Output. The keys "KEY_INPUT" and "KEY_OUTPUT" form the exchange with that activity.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.ChatMessageActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageContract extends ActivityResultContract<ChatMessageActivity.Input, ChatMessageActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, ChatMessageActivity.Input input) {
        ChatMessageActivity.Input input2 = (ChatMessageActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ChatMessageActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public ChatMessageActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        ChatMessageActivity.Output output = null;
        // Result -1 is RESULT_OK; anything else returns null without reading the intent.
        if (result != -1) {
            return null;
        }
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // A null intent or a missing or mistyped extra gives null; otherwise the Output is
        // returned.
        if (serializable instanceof ChatMessageActivity.Output) {
            output = (ChatMessageActivity.Output) serializable;
        }
        return output;
    }
}
