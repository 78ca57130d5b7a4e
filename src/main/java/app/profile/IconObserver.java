/*
 * Loads the profile icon whenever the observed image path changes: the path is appended to the
 * public media base and drawn with rounded corners into the fragment's icon view.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;

import app.base.AppUtilsKt;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class IconObserver implements Observer {

    public final EditProfileFragment fragment;

    public IconObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        EditProfileFragment fragment = this.fragment;
        String path = (String) it;
        EditProfileFragment companion = EditProfileFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        ImageView imageView = view == null ? null : (ImageView) view.findViewById(R.id.vIcon);
        // Fails with a NullPointerException when the fragment's view is gone or has no vIcon.
        Intrinsics.checkNotNullExpressionValue(imageView, "vIcon");
        AppUtilsKt.loadRoundedImage(imageView, "https://media.example/public/" + path);
    }
}
