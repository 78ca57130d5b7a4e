/*
 * A single shared instance that receives the edit-post activity's result. It casts the result to
 * that activity's output type and reads the profile fragment's companion, with no other effect.
 */
package app.notice.ui;

import com.seltanex.app.ui.act.EditeHomePostActivity;
import androidx.activity.result.ActivityResultCallback;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class EditHomePostResultCallback implements ActivityResultCallback {
    public static final EditHomePostResultCallback INSTANCE = new EditHomePostResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        // A result of another type throws a ClassCastException here; a null result passes the
        // cast.
        EditeHomePostActivity.Output output = (EditeHomePostActivity.Output) obj;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
