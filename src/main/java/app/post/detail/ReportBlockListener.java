/*
 * Handles taps in the visitor's post menu built by MoreMenuClickListener: index 0 bookmarks the
 * post and index 2 opens a second sheet of report reasons, while any other index does nothing.
 * Choosing any reason in that second sheet goes to ReportSuccessListener.
 */
package app.post.detail;

import android.app.Activity;
import android.widget.TextView;

import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;

import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReportBlockListener implements ActionSheet.CommentMenuCallback {

    public final PostDetailFragment fragment;

    public ReportBlockListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onItemClick(TextView textView, int i) {
        PostDetailFragment postDetailFragment = this.fragment;
        if (i != 0) {
            if (i == 2) {
                // The reason sheet is built on the fragment's activity; its title is read from
                // that activity's resources, so the activity must be non-null.
                ActionSheet reportSheet = new ActionSheet(postDetailFragment.getActivity());
                Activity activity = postDetailFragment.getActivity();
                Intrinsics.checkNotNull(activity);
                reportSheet.setTitle(activity.getResources().getString(R.string.jubaonei));
                // The first reason uses the common style and the rest use the stress style.
                MenuItem reasonItem1 = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.jubaonei1), MenuItem.ItemStyle.COMMON);
                reportSheet.items.add(reasonItem1);
                MenuItem reasonItem2 = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.jubaonei2), MenuItem.ItemStyle.STRESS);
                reportSheet.items.add(reasonItem2);
                MenuItem reasonItem3 = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.jubaonei3), MenuItem.ItemStyle.STRESS);
                reportSheet.items.add(reasonItem3);
                MenuItem reasonItem4 = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.jubaonei4), MenuItem.ItemStyle.STRESS);
                reportSheet.items.add(reasonItem4);
                MenuItem reasonItem5 = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.jubaonei5), MenuItem.ItemStyle.STRESS);
                reportSheet.items.add(reasonItem5);
                MenuItem reasonItem6 = new MenuItem(UiHelpers.getFragmentResourceString(postDetailFragment, R.string.jubaonei2), MenuItem.ItemStyle.STRESS);
                reportSheet.items.add(reasonItem6);
                reportSheet.callback = new ReportSuccessListener(postDetailFragment);
                reportSheet.show();
            }
        } else {
            PostDetailViewModel viewModel = postDetailFragment.getViewModel();
            Object value = postDetailFragment.getViewModel().postOwner.getValue();
            Intrinsics.checkNotNull(value);
            // The bookmark is recorded under the id of the postOwner user, which must be set.
            String id = ((User) value).getId();
            Post post = postDetailFragment.post;
            Intrinsics.checkNotNull(post);
            String bookmarkId = post.getId();
            // BookmarkPostCoroutine receives the user id, the post id and 0, and runs in the view
            // model's scope.
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new BookmarkPostCoroutine(id, bookmarkId, 0, viewModel, null), 3, null);
        }
    }
}
