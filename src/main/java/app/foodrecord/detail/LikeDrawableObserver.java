/*
 * Observer that stores the received flag in the fragment's isCommentMode field and uses it to pick
 * the left drawable of the tvLikeRecord label: likedDrawable for true, unlikedDrawable for false.
 * In both cases it then sets a 5 px gap between that drawable and the text.
 */
package app.foodrecord.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class LikeDrawableObserver implements Observer {
    public final RecordDetailFragment fragment;
    /**
     * Drawable shown when the received flag is true.
     */
    public final Drawable likedDrawable;
    /**
     * Drawable shown when the received flag is false.
     */
    public final Drawable unlikedDrawable;

    public LikeDrawableObserver(RecordDetailFragment recordDetailFragment, Drawable drawable, Drawable drawable2) {
        this.fragment = recordDetailFragment;
        this.likedDrawable = drawable;
        this.unlikedDrawable = drawable2;
    }

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment fragment = this.fragment;
        Drawable likedDrawable = this.likedDrawable;
        Drawable unlikedDrawable = this.unlikedDrawable;
        Boolean bool = (Boolean) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // isCommentMode is overwritten on every change, so it always mirrors the last value
        // received; a null value throws at the check above instead.
        fragment.isCommentMode = bool.booleanValue();
        if (fragment.isCommentMode) {
            View rootView = fragment.getView();
            ((TextView) (rootView == null ? null : rootView.findViewById(R.id.tvLikeRecord))).setCompoundDrawablesWithIntrinsicBounds(likedDrawable, null, null, null);
        } else {
            View rootView = fragment.getView();
            ((TextView) (rootView == null ? null : rootView.findViewById(R.id.tvLikeRecord))).setCompoundDrawablesWithIntrinsicBounds(unlikedDrawable, null, null, null);
        }
        // Padding is applied after either branch, so both drawables get the same 5 px gap.
        View rootView = fragment.getView();
        ((TextView) (rootView != null ? rootView.findViewById(R.id.tvLikeRecord) : null)).setCompoundDrawablePadding(5);
    }
}
