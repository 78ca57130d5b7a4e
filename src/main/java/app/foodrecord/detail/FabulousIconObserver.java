/*
 * Resets the like icon in the record detail view whenever the observed flag changes. The image is
 * picked from viewModel.ready, not from the observed value: ready TRUE shows the unfabulous
 * resource, and any other state, including null, shows the fabulous one.
 */
package app.foodrecord.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import java.util.Objects;

public final class FabulousIconObserver implements Observer<Boolean> {
    public final RecordDetailsViewModel viewModel;
    public final RecordDetailFragment fragment;

    @Override
    public final void onChanged(Boolean value) {
        ImageView imageView;
        int icon;
        if (Objects.equals(viewModel.ready.getValue(), Boolean.TRUE)) {
            View root = fragment.getView();
            // The view is looked up again on each change. Both branches find the same ImageView
            // and differ only in the resource they apply.
            imageView = (ImageView) (root != null ? root.findViewById(R.id.imgFabulousRecordDetails) : null);
            icon = R.mipmap.unfabulous;
        } else {
            View root = fragment.getView();
            imageView = (ImageView) (root != null ? root.findViewById(R.id.imgFabulousRecordDetails) : null);
            icon = R.mipmap.fabulous;
        }
        imageView.setImageResource(icon);
    }

    public FabulousIconObserver(RecordDetailsViewModel viewModel, RecordDetailFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
