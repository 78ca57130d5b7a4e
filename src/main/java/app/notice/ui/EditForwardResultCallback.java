package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.EditeForwardPostActivity;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

/**
 * One shared instance serves every registration; it holds no state.
 */
public final class EditForwardResultCallback implements ActivityResultCallback {
    public static final EditForwardResultCallback INSTANCE = new EditForwardResultCallback();

    @Override
    public final void onActivityResult(Object o) {
        // The cast throws ClassCastException if the result is not an
        // EditeForwardPostActivity.Output.
        EditeForwardPostActivity.Output output = (EditeForwardPostActivity.Output) o;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
