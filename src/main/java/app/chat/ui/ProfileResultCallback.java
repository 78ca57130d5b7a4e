/*
 * Stateless singleton callback for the profile screen that casts the result to
 * ProfileActivity.Output and reads ChatMessageFragment.currentIndex, with no further effect.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

public final class ProfileResultCallback implements ActivityResultCallback {
    public static final ProfileResultCallback INSTANCE = new ProfileResultCallback();
    @Override
    public final void onActivityResult(java.lang.Object p) {
        ProfileActivity.Output output = (ProfileActivity.Output) p;
        int currentIndex = ChatMessageFragment.currentIndex;
    }
}
