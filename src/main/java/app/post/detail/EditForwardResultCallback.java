/*
 * No-op receiver for results of the forwarded-post edit screen, kept as one shared INSTANCE.
 */
package app.post.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.EditeForwardPostActivity;

public final class EditForwardResultCallback implements ActivityResultCallback<EditeForwardPostActivity.Output> {

    public static final EditForwardResultCallback INSTANCE = new EditForwardResultCallback();

    @Override
    public final void onActivityResult(EditeForwardPostActivity.Output output) {
        // The result is not used.
    }
}
