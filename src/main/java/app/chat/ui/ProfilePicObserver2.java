/*
 * Reloads CreatePostFragment's vProfilePic image whenever the observed path changes. The URL is
 * built from the backend_base_url string, the segment "public/" and the emitted path.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.base.AppUtilsKt;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePicObserver2 implements Observer {
    public final CreatePostFragment fragment;

    public ProfilePicObserver2(CreatePostFragment createPostFragment) {
        this.fragment = createPostFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String path = (String) obj;
        View view = this.fragment.getView();
        View profilePic;
        // With no fragment view, null is passed to loadImage as the target.
        if (view == null) {
            profilePic = null;
        } else {
            profilePic = view.findViewById(R.id.vProfilePic);
        }
        // For base string B and path a.png the URL is B + "public/a.png"; stringPlus turns a null
        // path into the text "null".
        AppUtilsKt.loadImage((ImageView) profilePic, Intrinsics.stringPlus(fragment.getString(R.string.backend_base_url) + "public/", path));
    }
}
