/*
 * Activity result contract for PostDetailActivity: the input travels as the "KEY_INPUT" extra and
 * the answer comes back as the "KEY_OUTPUT" extra.
 */
package app.post.detail;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.seltanex.app.post.detail.PostDetailActivity;

public final class PostDetailContract extends ActivityResultContract<PostDetailActivity.Input, PostDetailActivity.Output> {

    @Override
    public Intent createIntent(Context context, PostDetailActivity.Input input) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        // The activity must read its input under this same key.
        intent.putExtra("KEY_INPUT", input);
        return intent;
    }

    @Override
    public final PostDetailActivity.Output parseResult(int resultCode, Intent intent) {
        PostDetailActivity.Output output = null;
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields null.
        if (resultCode == -1) {
            // The instanceof test also covers a null intent or a missing extra, both of which give
            // null.
            if ((intent != null ? intent.getSerializableExtra("KEY_OUTPUT") : null) instanceof PostDetailActivity.Output) {
                output = (PostDetailActivity.Output) (intent != null ? intent.getSerializableExtra("KEY_OUTPUT") : null);
            }
        }
        return output;
    }
}
