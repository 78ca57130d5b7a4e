package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

/**
 * Result of the profile screen a notice opened. The notice list shows nothing the profile screen
 * changes, so the result is not used.
 */
public final class ProfileResultListener implements ActivityResultCallback<ProfileActivity.Output> {
    public final NoticeFragment fragment;

    public ProfileResultListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ProfileActivity.Output output) {
    }
}
