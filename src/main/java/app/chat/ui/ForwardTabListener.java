/*
 * Action sheet callback on the bookmark screen. The first item opens the forward-post screen with
 * the fragment's adapter. The second marks the fragment as loading and posts an
 * EmperorInitRunnable for the selected restaurant to the main thread.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.seltanex.app.ui.act.ForwardPostActivity;

import app.restaurant.model.RestaurantEntity;
import app.ui.bottommenu.ActionSheet;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardTabListener implements ActionSheet.CommentMenuCallback {
    public final BookMarkFragment fragment;

    public ForwardTabListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TextView __, int position) {
        BookMarkFragment this_apply = fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // Positions other than 0 and 1 are ignored.
        if (position == 0) {
            this_apply.forwardPostLauncher.launch(new ForwardPostActivity.Input(this_apply.adapter), null);
        } else if (position == 1) {
            this_apply.isLoading = true;
            RestaurantEntity restaurantEntity = this_apply.selectedItem;
            // selectedItem must be set before the second item is chosen; otherwise this throws
            // after isLoading has already been set to true.
            Intrinsics.checkNotNull(restaurantEntity);
            new Handler(Looper.getMainLooper()).post(new EmperorInitRunnable(this_apply, restaurantEntity));
        }
    }
}
