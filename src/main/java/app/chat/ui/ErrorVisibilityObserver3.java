/*
 * Observes a Boolean for a GroupFragment and applies it to the error container inside the
 * fragment's view through UiHelpers.setViewGroupVisibility.
 */
package app.chat.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorVisibilityObserver3 implements Observer{
    public final GroupFragment fragment;

    public ErrorVisibilityObserver3(GroupFragment groupFragment){
        this.fragment = groupFragment;
    }

    @Override
    public final void onChanged(Object t) {
        Fragment fragment = this.fragment;
        Boolean visible = (Boolean) t;
        int index = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        // When the fragment has no view, vErrorContainer stays null and the check below throws
        // before any visibility change is made.
        View vErrorContainer = null;
        if (view != null) {
            vErrorContainer = view.findViewById(R.id.vErrorContainer);
        }
        Intrinsics.checkNotNullExpressionValue(vErrorContainer, "vErrorContainer");
        // The cast requires vErrorContainer to be a ViewGroup in the layout.
        UiHelpers.setViewGroupVisibility(visible, "", (ViewGroup) vErrorContainer);
    }

}
