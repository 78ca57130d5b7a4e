package app.comment;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.seltanex.app.comment.CommentActivity;

import java.io.Serializable;

/**
 * Launch contract for CommentActivity; Input travels as KEY_INPUT, Output returns as KEY_OUTPUT.
 */
public final class CommentContract extends ActivityResultContract<CommentActivity.Input, CommentActivity.Output> {
    @Override
    public Intent createIntent(Context context, CommentActivity.Input input) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("KEY_INPUT", input);
        return intent;
    }

    @Override
    public CommentActivity.Output parseResult(int resultCode, Intent intent) {
        // Anything but RESULT_OK, a missing intent or extra, or another type gives null.
        if (resultCode != -1 || intent == null) {
            return null;
        }
        Serializable output = intent.getSerializableExtra("KEY_OUTPUT");
        return output instanceof CommentActivity.Output ? (CommentActivity.Output) output : null;
    }
}
