/*
 * Closes the host activity of PrivateMessageFragment when the view is clicked.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {

    public final PrivateMessageFragment fragment;

    public FinishOnClickListener(PrivateMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PrivateMessageFragment self = fragment;
        PrivateMessageFragment.Companion companion = PrivateMessageFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");

        Activity activity = self.getActivity();
        // The fragment must still be attached when the click arrives; without an activity this
        // check throws instead of finishing.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);

        activity.finish();
    }
}
