/*
 * Receives the ProfileActivity result through one shared instance with no state, and only casts it
 * to ProfileActivity.Output.
 */
package app.chat.ui;

import com.seltanex.app.profile.ProfileActivity;
import androidx.activity.result.ActivityResultCallback;

public final class ProfileResultCallback3 implements ActivityResultCallback {
    public static final ProfileResultCallback3 INSTANCE = new ProfileResultCallback3();

    @Override
    public final void onActivityResult(Object o) {
        ProfileActivity.Output output = (ProfileActivity.Output) o;
        PrivateMessageFragment.Companion companion = PrivateMessageFragment.Companion;
    }
}
