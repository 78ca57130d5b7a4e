/*
 * Passes each Boolean emission, together with the tvPhoto view, to UiHelpers.setTextViewEnabled.
 * The view is null when the fragment has no view.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

import java.util.List;
import androidx.lifecycle.Observer;

public final class PhotoTextObserver implements Observer {
    public final ReleaseFragment fragment;

    public PhotoTextObserver(ReleaseFragment releaseFragment) {
        this.fragment = releaseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final ReleaseFragment this$0 = this.fragment;
        final Boolean it = (Boolean) obj;
        List<String> list = ReleaseFragment.permissions;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = this$0.getView();
        // The literal "it" goes to the helper along with the value. The Boolean is passed
        // unchanged, so it may be null.
        UiHelpers.setTextViewEnabled(it, "it", view == null ? null : (TextView) view.findViewById(R.id.tvPhoto));
    }
}
