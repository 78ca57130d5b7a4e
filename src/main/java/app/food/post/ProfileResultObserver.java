/*
 * Result callback for the profile screen: refreshes the fragment's view model for the returned
 * postId, or with null when the screen returned no output.
 */
package app.food.post;

import com.seltanex.app.profile.ProfileActivity;

import androidx.activity.result.ActivityResultCallback;

public final class ProfileResultObserver implements ActivityResultCallback {
    public final FoodFragment fragment;

    @Override
    public final void onActivityResult(Object o) {
        FoodFragment fragment = this.fragment;
        ProfileActivity.Output output = (ProfileActivity.Output) o;
        fragment.getViewModel().refreshPostAndCreator(output == null ? null : output.postId);
    }

    public ProfileResultObserver(FoodFragment fragment) {
        this.fragment = fragment;
    }
}
