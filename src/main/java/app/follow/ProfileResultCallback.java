package app.follow;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

/**
 * Back from a user's profile: the follow state may have changed there, so the list reloads.
 */
public final class ProfileResultCallback implements ActivityResultCallback<ProfileActivity.Output> {
    public final LikeFragment fragment;

    public ProfileResultCallback(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ProfileActivity.Output result) {
        if (fragment.getView() != null) {
            fragment.getViewModel().refresh();
        }
    }
}
