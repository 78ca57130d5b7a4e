/*
 * Handles taps on a post action sheet in BookMarkFragment, choosing the action from the tapped
 * position. Position 0 launches a coroutine in the view model's scope that deletes the bookmark of
 * the post in BookMarkFragment.cachedRecord for the signed-in user. Position 1 reads that post's
 * author id and checks it against null. Position 2 opens a second action sheet of report reasons,
 * with a ReportSuccessListener as its callback. Other positions do nothing. Positions 0 and 1 both
 * need the static cachedRecord and its post to be set before the tap.
 */
package app.chat.ui;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base.AppPreferences;
import app.collect.model.BookMarkModel;
import app.collect.model.DeleteUserBookMarkCoroutine;
import app.restaurant.model.RestaurantEntity;
import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class PostActionListener4 implements ActionSheet.CommentMenuCallback{
    public final BookMarkFragment fragment;

    public PostActionListener4(BookMarkFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TextView tv, int pos) {
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        // The nested checks map position 0 to the final else branch, 1 to the middle else branch
        // and 2 to the innermost branch.
        if (pos != 0) {
            if (pos != 1) {
                if (pos == 2) {
                    // The report sheet is built in order: a title, one COMMON item, then five
                    // STRESS items, added to sheet.items in the order they should appear.
                    ActionSheet sheet = new ActionSheet(fragment.getActivity());
                    Activity activity = fragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    sheet.setTitle(activity.getResources().getString(R.string.jubaonei));
                    MenuItem item1 = new MenuItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei1), MenuItem.ItemStyle.COMMON);
                    sheet.items.add(item1);
                    MenuItem.ItemStyle stress;
                    // stress is assigned inside this constructor call so the following items reuse
                    // the same STRESS style.
                    MenuItem item2 = new MenuItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei2), stress = MenuItem.ItemStyle.STRESS);
                    sheet.items.add(item2);
                    MenuItem item3 = new MenuItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei3), stress);
                    sheet.items.add(item3);
                    MenuItem item4 = new MenuItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei4), stress);
                    sheet.items.add(item4);
                    MenuItem item5 = new MenuItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei5), stress);
                    sheet.items.add(item5);
                    MenuItem item6 = new MenuItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei2), stress);
                    sheet.items.add(item6);
                    // The callback is set before show so that taps on the report sheet reach the
                    // ReportSuccessListener.
                    sheet.callback = new ReportSuccessListener(fragment);
                    sheet.show();
                }
            }else {
                BookMarkModel viewModel = fragment.getViewModel();
                // cachedRecord is a static field on the fragment class; a null record or post
                // throws here before the author id is read.
                RestaurantEntity entity = BookMarkFragment.cachedRecord;
                Intrinsics.checkNotNull(entity);
                Post post = entity.post;
                Intrinsics.checkNotNull(post);
                // post.getUser() must be non-null, or reading the id throws.
                String id = post.getUser().getId();
                Intrinsics.checkNotNullExpressionValue(id, "threedian!!.post!!.user.id");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(id, "toUserid");
            }
        }else {
            BookMarkModel viewModel = fragment.getViewModel();
            AppPreferences preferences = AppPreferences.INSTANCE;
            FragmentActivity activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            // The user id comes from AppPreferences through the hosting activity; a detached
            // fragment or a missing id throws before any deletion.
            String userId = AppPreferences.getUserId(activity);
            Intrinsics.checkNotNull(userId);
            // The same static cachedRecord supplies the bookmark id, so it must point to the post
            // the sheet was opened for.
            RestaurantEntity entity = BookMarkFragment.cachedRecord;
            Intrinsics.checkNotNull(entity);
            Post post = entity.post;
            Intrinsics.checkNotNull(post);
            String id = post.getId();
            Intrinsics.checkNotNullExpressionValue(id, "threedian!!.post!!.id");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(userId, "userid");
            // Both ids are checked before the coroutine is built, so a null never reaches
            // DeleteUserBookMarkCoroutine.
            Intrinsics.checkNotNullParameter(id, "bookmarkId");
            // Removes the bookmark in the view model's coroutine scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeleteUserBookMarkCoroutine(userId, id, viewModel, null), 3, null);
        }
    }
}
