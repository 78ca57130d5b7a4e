/*
 * Loads a profile picture into vProfilePic whenever a new picture id is observed. The image URL is
 * the backend base URL string, then "public/", then the id.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.base.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePicObserver implements Observer {
    public final LogFragment owner;

    public ProfilePicObserver(LogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        LogFragment thatOwner = this.owner;
        String profilePicId = (String) value;
        Intrinsics.checkNotNullParameter(thatOwner, "this$0");
        View root = thatOwner.getView();
        View profilePic = root == null ? null : root.findViewById(R.id.vProfilePic);
        // A missing view or vProfilePic fails here, so events must only arrive while the view
        // exists.
        Intrinsics.checkNotNullExpressionValue(profilePic, "vProfilePic");
        AppUtilsKt.loadRoundedImage((ImageView) profilePic,
                Intrinsics.stringPlus(thatOwner.getString(R.string.backend_base_url) + "public/", profilePicId));
    }
}
