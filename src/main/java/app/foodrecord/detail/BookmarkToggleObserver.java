/*
 * LiveData observer that keeps the bookmark icon on the record detail screen in line with the view
 * model's bookmarked state. Whatever value arrives, it reads bookmarked directly: TRUE sets
 * isReplyMode and shows the bookmark drawable, while any other value, null included, clears
 * isReplyMode and shows the unbookmark drawable. Both paths then set 5 px padding between icon and
 * text. The number shown in tvBookmark is not touched.
 */
package app.foodrecord.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkToggleObserver implements Observer {
    /**
     * View model whose bookmarked value decides which icon is shown.
     */
    public final RecordDetailsViewModel stateHolder;
    public final RecordDetailFragment owner;
    /**
     * Icon for the bookmarked state.
     */
    public final Drawable bookmarkDrawable;
    /**
     * Icon for the state that is not bookmarked.
     */
    public final Drawable unbookmarkDrawable;

    @Override
    public final void onChanged(Object o) {
        RecordDetailsViewModel recordDetailsViewModel = this.stateHolder;
        RecordDetailFragment recordDetailFragment = this.owner;
        Drawable drawable = this.bookmarkDrawable;
        Drawable drawable2 = this.unbookmarkDrawable;
        Boolean bool = (Boolean) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(recordDetailsViewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(recordDetailFragment, "this$0");
        // The delivered value is not used; areEqual with Boolean.TRUE treats null and false alike,
        // so both take the else branch.
        if (Intrinsics.areEqual(recordDetailsViewModel.bookmarked.getValue(), Boolean.TRUE)) {
            recordDetailFragment.isReplyMode = true;
            View view = recordDetailFragment.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvBookmark))).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            recordDetailFragment.isReplyMode = false;
            // The fragment's view must exist here as in the other branch, since tvBookmark is
            // looked up from it.
            View view2 = recordDetailFragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvBookmark))).setCompoundDrawablesWithIntrinsicBounds(drawable2, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        // The padding is set after either branch, so both icons get the same spacing.
        View view3 = recordDetailFragment.getView();
        ((TextView) (view3 != null ? view3.findViewById(R.id.tvBookmark) : null)).setCompoundDrawablePadding(5);
    }

    public BookmarkToggleObserver(RecordDetailsViewModel recordDetailsViewModel, RecordDetailFragment recordDetailFragment, Drawable drawable, Drawable drawable2) {
        this.stateHolder = recordDetailsViewModel;
        this.owner = recordDetailFragment;
        this.bookmarkDrawable = drawable;
        this.unbookmarkDrawable = drawable2;
    }
}
