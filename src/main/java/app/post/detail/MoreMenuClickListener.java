/*
 * Opens the post's "more" bottom sheet, choosing its contents by whether the postOwner user in the
 * view model has the same id as the post's author. A match gets edit and delete, handled by
 * PostMenuClickListener; otherwise the sheet offers collect, block and report, handled by
 * ReportBlockListener. The order of the add calls sets the index each callback receives, so
 * reordering them changes which action an item triggers.
 */
package app.post.detail;

import android.view.View;

import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuClickListener implements View.OnClickListener {

    public final PostDetailFragment fragment;

    public MoreMenuClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PostDetailFragment postDetailFragment = this.fragment;
        // postOwner must already hold a User; a null value throws before any sheet is shown.
        Object value = postDetailFragment.getViewModel().postOwner.getValue();
        Intrinsics.checkNotNull(value);
        String id = ((User) value).getId();
        Post post = postDetailFragment.post;
        Intrinsics.checkNotNull(post);
        // Ids are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (Intrinsics.areEqual(id, post.getUser().getId())) {
            ActionSheet ownerSheet = new ActionSheet(postDetailFragment.getActivity());
            // Index 0 in the owner sheet, which PostMenuClickListener treats as edit.
            MenuItem editItem = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.edit_post), R.mipmap.icon_dialog_edit, MenuItem.ItemStyle.COMMON);
            ownerSheet.items.add(editItem);
            // Index 1, which PostMenuClickListener turns into the delete confirmation.
            MenuItem deleteItem = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.delete_post), R.mipmap.icon_dialog_delete, MenuItem.ItemStyle.STRESS);
            ownerSheet.items.add(deleteItem);
            ownerSheet.callback = new PostMenuClickListener(postDetailFragment);
            ownerSheet.show();
            // Returns so the visitor sheet is not also built.
            return;
        }
        ActionSheet visitorSheet = new ActionSheet(postDetailFragment.getActivity());
        // Index 0 in the visitor sheet; ReportBlockListener bookmarks the post for it.
        MenuItem collectItem = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.post_home_collect_posts), R.mipmap.icon_dialog_shoucan, MenuItem.ItemStyle.COMMON);
        visitorSheet.items.add(collectItem);
        MenuItem blockItem = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.post_home_lahei), R.mipmap.icon_dialog_fengshou, MenuItem.ItemStyle.STRESS);
        visitorSheet.items.add(blockItem);
        // Index 2; ReportBlockListener opens the report-reason sheet for it.
        MenuItem reportItem = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.post_home_jubao), R.mipmap.icon_dialog_jubao, MenuItem.ItemStyle.STRESS);
        visitorSheet.items.add(reportItem);
        visitorSheet.callback = new ReportBlockListener(postDetailFragment);
        visitorSheet.show();
    }
}
