/*
 * Closes the activity hosting the notice fragment when the attached view is clicked.
 */
package app.notice.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final NoticeFragment fragment;

    public CloseActivityClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment profileFragment = this.fragment;
        int defaultPosition = NoticeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(profileFragment, "");
        Activity activity = profileFragment.getActivity();
        // If the fragment is detached, getActivity returns null and this check throws instead of
        // finishing anything.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
