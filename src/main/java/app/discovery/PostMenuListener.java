/*
 * Handles the more-actions menu for the post in DiscoveryFragment.moreActionPost. Choice 0
 * bookmarks the post for the current user, and choice 1 adds the post's author to the blocked
 * users; both run as coroutines on the fragment's view model scope. Choice 2 opens a second action
 * sheet of report reasons, answered by ReportCallback.
 */
package app.discovery;

import android.app.Activity;
import android.widget.TextView;

import app.discovery.model.DiscoveryModel;
import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.ActionSheet.CommentMenuCallback;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;
import app.util.CoroutineUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PostMenuListener implements CommentMenuCallback {
    public final DiscoveryFragment owner;

    public PostMenuListener(DiscoveryFragment discoveryFragment) {
        this.owner = discoveryFragment;
    }

    @Override
    public final void onItemClick(TextView textView, int position) {
        DiscoveryFragment owner = this.owner;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (position == 0) {
            DiscoveryViewModel viewModel = owner.getViewModel();
            // Requires a signed-in user in currentUser and a non-null moreActionPost; if either is
            // missing, NullPointerException is thrown before any work starts.
            User user = (User) owner.getViewModel().currentUser.getValue();
            Intrinsics.checkNotNull(user);
            String id = user.getId();
            Intrinsics.checkNotNullExpressionValue(id, "viewModel.User.value!!.id");
            DiscoveryModel discoveryModel = owner.moreActionPost;
            Intrinsics.checkNotNull(discoveryModel);
            String id2 = discoveryModel.post.getId();
            Intrinsics.checkNotNullExpressionValue(id2, "threedian!!.post.id");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(id, "userid");
            Intrinsics.checkNotNullParameter(id2, "bookmarkId");
            // The request runs in the view model scope, so it keeps going after this menu closes
            // and is cancelled only when the view model is cleared.
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new BookmarkCreateCoroutine(id, id2, 0, viewModel, null), 3, null);
        } else if (position == 1) {
            DiscoveryViewModel viewModel2 = owner.getViewModel();
            DiscoveryModel discoveryModel2 = owner.moreActionPost;
            Intrinsics.checkNotNull(discoveryModel2);
            // Blocks the post's author, not the current user; the author's id is the only input to
            // the request.
            String id3 = discoveryModel2.post.getUser().getId();
            Intrinsics.checkNotNullExpressionValue(id3, "threedian!!.post.user.id");
            Objects.requireNonNull(viewModel2);
            Intrinsics.checkNotNullParameter(id3, "toUserid");
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new UpdateBlockedUsersCoroutine(viewModel2, id3, null), 3, null);
        } else if (position == 2) {
            // The sheet is built from the fragment's activity, and the title lookup requires that
            // activity to be present, so a detached fragment throws here.
            ActionSheet actionSheet = new ActionSheet(owner.getActivity());
            Activity activity = owner.getActivity();
            Intrinsics.checkNotNull(activity);
            actionSheet.setTitle(activity.getResources().getString(R.string.jubaonei));
            String activityResourceString = UiHelpers.getActivityResourceString(owner, R.string.jubaonei1);
            // The first reason uses the common style and every later one uses the stress style;
            // items appear in the order they are added.
            MenuItem.ItemStyle commonStyle = MenuItem.ItemStyle.COMMON;
            actionSheet.items.add(new MenuItem(activityResourceString, commonStyle));
            MenuItem.ItemStyle stressStyle = MenuItem.ItemStyle.STRESS;
            actionSheet.items.add(new MenuItem(UiHelpers.getActivityResourceString(owner, R.string.jubaonei2), stressStyle));
            actionSheet.items.add(new MenuItem(UiHelpers.getActivityResourceString(owner, R.string.jubaonei3), stressStyle));
            actionSheet.items.add(new MenuItem(UiHelpers.getActivityResourceString(owner, R.string.jubaonei4), stressStyle));
            actionSheet.items.add(new MenuItem(UiHelpers.getActivityResourceString(owner, R.string.jubaonei5), stressStyle));
            actionSheet.items.add(new MenuItem(UiHelpers.getActivityResourceString(owner, R.string.jubaonei2), stressStyle));
            actionSheet.callback = new ReportCallback(owner);
            actionSheet.show();
        }
    }
}
