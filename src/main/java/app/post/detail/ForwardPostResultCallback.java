/*
 * No-op receiver for results of the forward-post screen, kept as one shared INSTANCE.
 */
package app.post.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ForwardPostActivity;

public final class ForwardPostResultCallback implements ActivityResultCallback<ForwardPostActivity.Output> {

    public static final ForwardPostResultCallback INSTANCE = new ForwardPostResultCallback();

    @Override
    public final void onActivityResult(ForwardPostActivity.Output output) {
        // The result is not used.
    }
}
