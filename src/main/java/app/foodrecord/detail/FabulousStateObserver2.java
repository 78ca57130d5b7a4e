/*
 * Observer that sets the imgFabulousRecordDetails icon from the view model's followSucceeded
 * value, not from the value it receives. When followSucceeded is true, it marks the fragment as
 * refreshing and shows the unfabulous image; otherwise it shows the fabulous image.
 */
package app.foodrecord.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class FabulousStateObserver2 implements Observer {
    public final RecordDetailsViewModel viewModel;
    public final RecordDetailFragment fragment;

    public FabulousStateObserver2(RecordDetailsViewModel recordDetailsViewModel, RecordDetailFragment recordDetailFragment) {
        this.viewModel = recordDetailsViewModel;
        this.fragment = recordDetailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        RecordDetailsViewModel viewModel = this.viewModel;
        RecordDetailFragment fragment = this.fragment;
        Boolean bool = (Boolean) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only an exact TRUE takes this branch; false and null both fall through to the fabulous
        // image.
        if (Intrinsics.areEqual(viewModel.followSucceeded.getValue(), Boolean.TRUE)) {
            // isRefreshing is only set here and is never cleared by this observer.
            fragment.isRefreshing = true;
            View fabulousIcon = fragment.getView();
            ((ImageView) (fabulousIcon == null ? null : fabulousIcon.findViewById(R.id.imgFabulousRecordDetails))).setImageResource(R.mipmap.unfabulous);
            return;
        }
        View fabulousIcon = fragment.getView();
        ((ImageView) (fabulousIcon == null ? null : fabulousIcon.findViewById(R.id.imgFabulousRecordDetails))).setImageResource(R.mipmap.fabulous);
    }
}
