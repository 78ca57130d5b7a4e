/*
 * Fills the settings screen header from each observed User: the display name and phone go into
 * text views, and the profile picture is loaded with rounded corners from the public media base
 * path.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.AppUtilsKt;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ProfileUserObserver implements Observer {

    public final SettingFragment profileFragment;

    public ProfileUserObserver(SettingFragment fragment) {
        this.profileFragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        SettingFragment fragment = this.profileFragment;
        User user = (User) it;
        int INITIAL_VALUE = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        ((TextView)view.findViewById(R.id.vName)).setText(user.getDisplayname());
        view = fragment.getView();
        ((TextView)view.findViewById(R.id.vPhone)).setText(user.getPhone());
        view = fragment.getView();
        ImageView img = view == null ? null : (ImageView) view.findViewById(R.id.vProPic);
        // Throws when the view is gone or lacks vProPic.
        Intrinsics.checkNotNullExpressionValue(img, "");
        // The stored picture value is appended as is, so "a.jpg" yields the base path followed by
        // "a.jpg", and a null value becomes the text "null".
        String url = "https://media.example/public/" + user.getProfilePic();
        AppUtilsKt.loadRoundedImage(img, url);
    }
}
