/*
 * Reacts to menu picks on the bookmark screen, and only the first entry acts. It marks the
 * fragment as loading and queues an EmperorInitRunnable on the main thread with the fragment and
 * its currently selected restaurant.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.ui.bottommenu.ActionSheet.CommentMenuCallback;
import app.restaurant.model.RestaurantEntity;

public final class TabSelectListener implements CommentMenuCallback {
    public final BookMarkFragment owner;

    public TabSelectListener(BookMarkFragment bookMarkFragment) {
        this.owner = bookMarkFragment;
    }

    @Override
    public final void onItemClick(TextView textView, int i) {
        final BookMarkFragment bookMarkFragment = this.owner;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookMarkFragment, "this$0");
        // Indices other than 0 are ignored and leave isLoading unchanged.
        if (i == 0) {
            bookMarkFragment.isLoading = true;
            RestaurantEntity restaurantEntity = bookMarkFragment.selectedItem;
            // A restaurant must be selected before the menu is used; otherwise this throws after
            // isLoading has already been set.
            kotlin.jvm.internal.Intrinsics.checkNotNull(restaurantEntity);
            // The selected entity is captured now, so a later change to selectedItem does not
            // affect the queued task.
            new Handler(Looper.getMainLooper()).post(new EmperorInitRunnable(bookMarkFragment, restaurantEntity));
        }
    }
}
