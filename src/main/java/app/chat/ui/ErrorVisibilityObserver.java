/*
 * Shows or hides the error container in a fragment's layout according to each Boolean it receives,
 * leaving the visibility change to UiHelpers.setViewGroupVisibility. It works with any Fragment
 * whose view holds a vErrorContainer.
 */
package app.chat.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import androidx.lifecycle.Observer;
import app.ui.helpers.UiHelpers;

public final class ErrorVisibilityObserver implements Observer {
    public final Fragment fragment;

    public ErrorVisibilityObserver(Fragment playServicesFragment) {
        this.fragment = playServicesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        View vErrorContainer = view != null ? view.findViewById(R.id.vErrorContainer) : null;
        // If the fragment has no view, or its view lacks the container, this check throws instead
        // of passing null on.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vErrorContainer, "vErrorContainer");
        UiHelpers.setViewGroupVisibility(bool, "", (ViewGroup) vErrorContainer);
    }
}
