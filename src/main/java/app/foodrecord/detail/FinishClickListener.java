/*
 * Click listener that closes the activity hosting the record detail fragment.
 */
package app.foodrecord.detail;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final RecordDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        RecordDetailFragment recordDetailFragment = this.fragment;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(recordDetailFragment, "this$0");
        Activity activity = recordDetailFragment.getActivity();
        // Throws when the fragment is no longer attached to an activity.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }

    public FinishClickListener(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }
}
