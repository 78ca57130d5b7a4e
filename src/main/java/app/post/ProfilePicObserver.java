/*
 * Shows the author's profile picture on the create-post screen. Each observed picture value is
 * appended to a fixed base address and loaded as a rounded image into vProfilePic.
 */
package app.post;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.base.AppUtilsKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePicObserver implements Observer {

    public final CreatePostFragment fragment;

    public ProfilePicObserver(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Fragment owner = fragment;
        String profilePic = (String) value;
        CreatePostFragment.Companion companion = CreatePostFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View root = owner.getView();
        View profilePicView;
        // Without a view, the image view is taken as null and the check below throws.
        if (root == null) {
            profilePicView = null;
        } else {
            profilePicView = root.findViewById(R.id.vProfilePic);
        }
        // Throws with the name vProfilePic if the view is missing or lacks that id, before
        // anything loads.
        Intrinsics.checkNotNullExpressionValue(profilePicView, "vProfilePic");
        // A null value is appended as the text "null". The cast requires vProfilePic to be an
        // ImageView.
        AppUtilsKt.loadRoundedImage((ImageView) profilePicView, Intrinsics.stringPlus("https://media.example/public/", profilePic));
    }
}
