/*
 * Click listener that ends the activity holding the group message fragment when tapped.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ParentFinishClickListener implements View.OnClickListener {
    public final ChatGroupMessageFragment fragment;

    public ParentFinishClickListener(ChatGroupMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        ChatGroupMessageFragment this_apply = fragment;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        Activity activity = this_apply.getActivity();
        // A detached fragment has no activity; the check then throws a NullPointerException
        // instead of ignoring the click.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
