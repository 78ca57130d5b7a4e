/*
 * Receives a ProfileActivity.Output for a RestaurantSearchFragment and builds a text from it,
 * leaving the fragment unchanged.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultCallback4 implements ActivityResultCallback {
    public final RestaurantSearchFragment host;

    public ProfileResultCallback4(RestaurantSearchFragment host){
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object p0) {
        RestaurantSearchFragment host = this.host;
        // The cast requires the result to be a ProfileActivity.Output or null.
        ProfileActivity.Output result = (ProfileActivity.Output) p0;
        int intValue = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(host, "");
        // The joined text is neither stored nor passed on. A null result gives the prefix followed
        // by null.
        Intrinsics.stringPlus("onActivityResult: ", result == null ? null : result.toString());
    }
}
