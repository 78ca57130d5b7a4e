/*
 * Watches the current user and, when a user with a profile picture key arrives, puts the public
 * media base path in front of the key. A null user, or a user without a picture key, is skipped.
 */
package app.navigation;

import androidx.lifecycle.Observer;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.navigation.NavigationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfilePicObserver implements Observer {
    public final NavigationViewModel viewModel;

    public UserProfilePicObserver(NavigationViewModel navigationViewModel) {
        this.viewModel = navigationViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        NavigationViewModel viewModel = this.viewModel;
        User user = (User) obj;
        int indexHome = NavigationActivity.INDEX_HOME;
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        if (user == null) {
            return;
        }
        String profilePic = user.getProfilePic();
        // The key is appended unchanged; for example, key "a.jpg" gives the base path followed
        // directly by "a.jpg".
        if (profilePic != null) {
            Intrinsics.stringPlus("https://media.example/public/", profilePic);
        }
    }
}
