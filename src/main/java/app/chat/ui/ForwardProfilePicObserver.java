/*
 * LiveData observer that loads a profile picture into the fragment's vProfilePic image each time a
 * new path string arrives. It builds the full address from the backend base URL resource, then
 * "public/", then the received value.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardProfilePicObserver implements Observer {
    public final PermissionFragment fragment;

    public ForwardProfilePicObserver(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        PermissionFragment this_apply = fragment;
        String it = (String) t;
        PermissionFragment.Companion companion = PermissionFragment.companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        View root = this_apply.getView();
        // If the fragment has no view, profilePic is null and the check below throws instead of
        // skipping the load.
        View profilePic = root == null ? null : root.findViewById(R.id.vProfilePic);
        Intrinsics.checkNotNullExpressionValue(profilePic, "vProfilePic");
        // With a base URL B and a value p.jpg, the loaded address is B followed by public/p.jpg.
        AppUtilsKt.loadImage((ImageView) profilePic, Intrinsics.stringPlus(this_apply.getString(R.string.backend_base_url) + "public/", it));
    }
}
