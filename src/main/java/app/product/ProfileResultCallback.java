package app.product;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

/**
 * Back from the profile of a product's commenter. Nothing the product page shows changes there, so
 * the result is not used.
 */
public final class ProfileResultCallback implements ActivityResultCallback<ProfileActivity.Output> {
    public final ProductDetailFragment fragment;

    public ProfileResultCallback(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ProfileActivity.Output output) {
    }
}
