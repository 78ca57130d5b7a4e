/*
 * Click listener for the record detail's more button that opens an action sheet. Nothing happens
 * until the view model holds a current user. When that user's id equals the fragment's
 * replyToUserId, the sheet offers share and delete and sends choices to RecordMenuListener.
 * Otherwise it offers two other entries whose choices go to ChatMenuListener. The sheet is stored
 * on the view model before it is shown.
 */
package app.foodrecord.detail;

import android.view.View;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final RecordDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        RecordDetailFragment recordDetailFragment = this.fragment;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(recordDetailFragment, "this$0");
        // With no current user, such as when no one is signed in, the click has no effect.
        if (recordDetailFragment.getViewModel().currentUser.getValue() != null) {
            ActionSheet actionSheet = null;
            // replyToUserId is compared with the signed-in user's id to choose the menu.
            String str = recordDetailFragment.replyToUserId;
            Object currentUser = recordDetailFragment.getViewModel().currentUser.getValue();
            Intrinsics.checkNotNull(currentUser);
            // The owner gets share/delete, everyone else gets block/report
            if (Intrinsics.areEqual(str, ((User) currentUser).getId())) {
                actionSheet = new ActionSheet(recordDetailFragment.getActivity());
                // Entries appear in the order added; the first uses the STRESS style and the
                // second COMMON, in both menus.
                MenuItem shareItem = new MenuItem(UiHelpers.getResourceString(recordDetailFragment, R.string.share), R.mipmap.icon_pelican_share_press, MenuItem.ItemStyle.STRESS);
                actionSheet.items.add(shareItem);
                MenuItem deleteItem = new MenuItem(UiHelpers.getResourceString(recordDetailFragment, R.string.Delete_food_review), R.mipmap.icon_date, MenuItem.ItemStyle.COMMON);
                actionSheet.items.add(deleteItem);
                // The callback is given the fragment so its handler can act on this record.
                actionSheet.callback = new RecordMenuListener(recordDetailFragment);
            } else {
                actionSheet = new ActionSheet(recordDetailFragment.getActivity());
                MenuItem blockItem = new MenuItem(UiHelpers.getResourceString(recordDetailFragment, R.string.post_home_lahei), R.mipmap.icon_dialog_shoucan, MenuItem.ItemStyle.STRESS);
                actionSheet.items.add(blockItem);
                MenuItem reportItem = new MenuItem(UiHelpers.getResourceString(recordDetailFragment, R.string.notice_2), R.mipmap.icon_dialog_jubao, MenuItem.ItemStyle.COMMON);
                actionSheet.items.add(reportItem);
                // The fragment is passed in the same way for the other menu's handler.
                actionSheet.callback = new ChatMenuListener(recordDetailFragment);
            }
            // Kept so that sharing from the sheet can close it (RecordMenuListener).
            recordDetailFragment.getViewModel().actionSheet = actionSheet;
            // show comes last, after the items and callback are set, so the first choice already
            // reaches the callback.
            actionSheet.show();
        }
    }

    public MoreMenuClickListener(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }
}
