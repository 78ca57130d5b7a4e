/*
 * Shows or hides the fragment's error container whenever the observed flag changes, by passing the
 * flag to UiHelpers.setViewGroupVisibility.
 */
package app.profile;

import android.view.View;
import android.view.ViewGroup;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ErrorVisibilityObserver implements Observer {

    public final EditProfileFragment fragment;

    public ErrorVisibilityObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        EditProfileFragment fragment = this.fragment;
        Boolean visible = (Boolean) it;
        EditProfileFragment companion = EditProfileFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        ViewGroup viewGroup = view == null ? null : (ViewGroup) view.findViewById(R.id.vErrorContainer);
        // Throws a NullPointerException when the fragment has no view or the layout lacks
        // vErrorContainer, rather than skipping the update.
        Intrinsics.checkNotNullExpressionValue(viewGroup, "vErrorContainer");
        UiHelpers.setViewGroupVisibility(visible, "", viewGroup);
    }
}
