/*
 * Contract that opens the create-chat activity used from the share dialog and reads its reply.
 * Input is passed under "KEY_INPUT", and the Output is read from "KEY_OUTPUT" only after a
 * RESULT_OK finish.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class ShareDialogCreateChatContract extends ActivityResultContract<ShareDialogCreateChatActivity.Input, ShareDialogCreateChatActivity.Output> {
    @Override // k.a.f.f.a
    public Intent createIntent(Context context, ShareDialogCreateChatActivity.Input input) {
        ShareDialogCreateChatActivity.Input input2 = (ShareDialogCreateChatActivity.Input) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ShareDialogCreateChatActivity.class);
        intent.putExtra("KEY_INPUT", input2);
        return intent;
    }

    @Override // k.a.f.f.a
    public ShareDialogCreateChatActivity.Output parseResult(int result, Intent intent) {
        Serializable serializable;
        ShareDialogCreateChatActivity.Output output = null;
        // Result -1 is RESULT_OK; anything else, such as a cancelled share, returns null.
        if (result != -1) {
            return null;
        }
        if (intent == null) {
            serializable = null;
        } else {
            serializable = intent.getSerializableExtra("KEY_OUTPUT");
        }
        // A missing intent, a missing extra or an extra of another type all leave output null.
        if (serializable instanceof ShareDialogCreateChatActivity.Output) {
            output = (ShareDialogCreateChatActivity.Output) serializable;
        }
        return output;
    }
}
