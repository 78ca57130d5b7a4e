/*
 * Click listener that closes the activity hosting MyAttentionFragment and serves as the back
 * navigation for that screen.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavFinishClickListener implements View.OnClickListener {
    public final MyAttentionFragment fragment;

    public NavFinishClickListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        MyAttentionFragment this_apply = fragment;
        MyAttentionFragment.Companion companion = MyAttentionFragment.Companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        Activity activity = this_apply.getActivity();
        // If the fragment is no longer attached, getActivity returns null and this check throws
        // instead of finishing.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
