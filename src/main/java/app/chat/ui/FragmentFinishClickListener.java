/*
 * Closes the fragment's host activity when the view is clicked.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFinishClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public FragmentFinishClickListener(Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity fragmentActivity = fragment.getActivity();
        // A fragment that is not attached has no activity, so a click then throws
        // NullPointerException instead of doing nothing.
        Intrinsics.checkNotNull(fragmentActivity);
        fragmentActivity.finish();
    }
}
