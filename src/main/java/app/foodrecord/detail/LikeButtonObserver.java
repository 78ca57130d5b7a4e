/*
 * Updates the like label in the record detail view when the observed like flag is true. It picks
 * the left drawable from viewModel.hasReplies, sets a padding of 5, adds one to the number shown
 * and makes the label clickable. A false value changes nothing.
 */
package app.foodrecord.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import java.util.Objects;

public final class LikeButtonObserver implements Observer<Boolean> {
    public final RecordDetailsViewModel viewModel;
    public final RecordDetailFragment fragment;
    /**
     * Applied when hasReplies is TRUE; unlikedDrawable is used for any other hasReplies value,
     * including null.
     */
    public final Drawable likedDrawable;
    public final Drawable unlikedDrawable;

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            if (Objects.equals(viewModel.hasReplies.getValue(), Boolean.TRUE)) {
                // Only this branch sets isCommentMode, and nothing here sets it back to false.
                fragment.isCommentMode = true;
                View view1 = fragment.getView();
                ((TextView) (view1 == null ? null : view1.findViewById(R.id.tvLikeRecord)))
                        .setCompoundDrawablesWithIntrinsicBounds(likedDrawable, null, null, null);
            } else {
                View view1 = fragment.getView();
                ((TextView) (view1 == null ? null : view1.findViewById(R.id.tvLikeRecord)))
                        .setCompoundDrawablesWithIntrinsicBounds(unlikedDrawable, null, null, null);
            }
            View view1 = fragment.getView();
            ((TextView) (view1 == null ? null : view1.findViewById(R.id.tvLikeRecord))).setCompoundDrawablePadding(5);
            View view2 = fragment.getView();
            // The new count comes from the label text itself, so a label reading "12" becomes
            // "13"; no count from the view model is used.
            int txtLike = UiHelpers.parseTextInt((TextView) (view2 == null ? null : view2.findViewById(R.id.tvLikeRecord)));
            View view3 = fragment.getView();
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.tvLikeRecord))).setText(String.valueOf(txtLike + 1));
            View view4 = fragment.getView();
            ((TextView) (view4 != null ? view4.findViewById(R.id.tvLikeRecord) : null)).setClickable(true);
        }
    }

    public LikeButtonObserver(RecordDetailsViewModel viewModel, RecordDetailFragment fragment,
                              Drawable likedDrawable, Drawable unlikedDrawable) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.likedDrawable = likedDrawable;
        this.unlikedDrawable = unlikedDrawable;
    }
}
