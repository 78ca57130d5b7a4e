/*
 * Observer that acts only on true. It clears the fragment's isCommentMode and shows likedDrawable
 * on tvLikeRecord with a 5 px gap. It then writes back the label's number lowered by one and makes
 * the label clickable again.
 */
package app.foodrecord.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class LikeStateObserver implements Observer {
    public final RecordDetailFragment fragment;
    public final Drawable likedDrawable;

    public LikeStateObserver(RecordDetailFragment recordDetailFragment, Drawable drawable) {
        this.fragment = recordDetailFragment;
        this.likedDrawable = drawable;
    }

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment fragment = this.fragment;
        Drawable likedDrawable = this.likedDrawable;
        Boolean bool = (Boolean) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // False leaves the label and isCommentMode as they are; null throws at the check above.
        if (bool.booleanValue()) {
            // isCommentMode is cleared whenever true arrives.
            fragment.isCommentMode = false;
            View rootView = fragment.getView();
            ((TextView) (rootView == null ? null : rootView.findViewById(R.id.tvLikeRecord))).setCompoundDrawablesWithIntrinsicBounds(likedDrawable, null, null, null);
            rootView = fragment.getView();
            ((TextView) (rootView == null ? null : rootView.findViewById(R.id.tvLikeRecord))).setCompoundDrawablePadding(5);
            rootView = fragment.getView();
            // The new count is UiHelpers.parseTextInt applied to the label, minus one. Example: if
            // it yields 12, the label then shows 11.
            int parseTextInt = UiHelpers.parseTextInt((TextView) (rootView == null ? null : rootView.findViewById(R.id.tvLikeRecord))) - 1;
            rootView = fragment.getView();
            ((TextView) (rootView == null ? null : rootView.findViewById(R.id.tvLikeRecord))).setText(String.valueOf(parseTextInt));
            // Clickable is restored last, after the drawable, padding and text are updated.
            rootView = fragment.getView();
            ((TextView) (rootView != null ? rootView.findViewById(R.id.tvLikeRecord) : null)).setClickable(true);
        }
    }
}
