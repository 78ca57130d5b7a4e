/*
 * Click handler that closes the host activity of the given AllFoodRecordFragment when the clicked
 * view is tapped.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {

    public final AllFoodRecordFragment fragment;

    public ActivityFinishClickListener(AllFoodRecordFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public final void onClick(View view) {
        AllFoodRecordFragment fragment = this.fragment;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        // getActivity() returns null once the fragment is detached, and checkNotNull then throws
        // instead of calling finish.
        Activity activity = fragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
