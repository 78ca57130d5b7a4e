package app.profile;

import android.app.Activity;
import android.view.View;

import n.q.c.j_2;

public final class BackPressClickListener implements View.OnClickListener {

    public final EditProfileFragment fragment;

    public BackPressClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        EditProfileFragment companion = EditProfileFragment.companion;
        EditProfileFragment fragment = this.fragment;
        j_2.e(fragment, "");
        Activity activity = fragment.getActivity();
        j_2.c(activity);
        activity.finish();
    }
}
