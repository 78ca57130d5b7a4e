package app.chat.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {

    public final FeedFragment fragment;

    public ActivityFinishClickListener(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedFragment fragment = this.fragment;
        FeedFragment.Companion companion = FeedFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        Activity activity = fragment.getActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
