/*
 * LiveData observer that updates the record detail screen after a bookmark is added. On a true
 * value it sets the fragment's isReplyMode, shows the given drawable at the left of the tvBookmark
 * label with 5 px padding, raises the number shown there by one and leaves the label clickable. A
 * false value changes nothing.
 */
package app.foodrecord.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAddedObserver implements Observer {
    public final RecordDetailFragment fragment;
    /**
     * Drawable placed at the start of tvBookmark when the add succeeds.
     */
    public final Drawable bookmarkDrawable;

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment recordDetailFragment = this.fragment;
        Drawable drawable = this.bookmarkDrawable;
        Boolean bool = (Boolean) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(recordDetailFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A null value fails the check above; false is ignored, so only a true value changes the
        // label.
        if (bool.booleanValue()) {
            recordDetailFragment.isReplyMode = true;
            // Each step looks up tvBookmark again, so the fragment's view must exist while this
            // observer runs.
            View view = recordDetailFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            View view2 = recordDetailFragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvBookmark))).setCompoundDrawablePadding(5);
            View view3 = recordDetailFragment.getView();
            // Example: a label showing 12 becomes 13; the count comes from the label text itself.
            int parseTextInt = UiHelpers.parseTextInt((TextView) (view3 == null ? null : view3.findViewById(R.id.tvBookmark)));
            View view4 = recordDetailFragment.getView();
            ((TextView) (view4 == null ? null : view4.findViewById(R.id.tvBookmark))).setText(String.valueOf(parseTextInt + 1));
            // The label is left clickable after the update.
            View view5 = recordDetailFragment.getView();
            ((TextView) (view5 != null ? view5.findViewById(R.id.tvBookmark) : null)).setClickable(true);
        }
    }

    public BookmarkAddedObserver(RecordDetailFragment recordDetailFragment, Drawable drawable) {
        this.fragment = recordDetailFragment;
        this.bookmarkDrawable = drawable;
    }
}
