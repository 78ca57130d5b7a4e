/*
 * Observer that, on receiving true, posts a RecordEndPoint(true) event on the default EventBus and
 * then finishes the hosting activity; false does nothing.
 */
package app.foodrecord.detail;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.chat.endpoint.RecordEndPoint;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnSuccessObserver implements Observer {
    public final RecordDetailFragment fragment;

    public FinishOnSuccessObserver(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment fragment = this.fragment;
        Boolean bool = (Boolean) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value fails this check and throws.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // The event is posted before finish() is called. checkNotNull then throws if the
            // fragment has no activity.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RecordEndPoint(true));
            Activity activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            activity.finish();
        }
    }
}
