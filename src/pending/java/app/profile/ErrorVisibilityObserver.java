package app.profile;

import android.view.View;
import android.view.ViewGroup;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

import n.q.c.j_2;

public final class ErrorVisibilityObserver implements k.p.v {

    public final EditProfileFragment fragment;

    public ErrorVisibilityObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object it) {
        EditProfileFragment fragment = this.fragment;
        Boolean visible = (Boolean) it;
        EditProfileFragment companion = EditProfileFragment.companion;
        j_2.e(fragment, "");
        View view = fragment.getView();
        ViewGroup viewGroup = view == null ? null : (ViewGroup) view.findViewById(R.id.vErrorContainer);
        j_2.d(viewGroup, "vErrorContainer");
        UiHelpers.setViewGroupVisibility(visible, "", viewGroup);
    }
}
