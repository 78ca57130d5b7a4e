/*
 * Handles a choice from a post's menu on the profile screen, branching on the menu position.
 * Position 0 launches a bookmark coroutine for the cached current user and this post. Position 1
 * launches a coroutine that toggles blocking of the post's author. Position 2 opens a cancelable
 * choice sheet with five report entries, whose picks go to a report dialog listener. Any other
 * position does nothing, and the text view passed in is not read.
 */
package app.notice.ui;

import android.widget.TextView;

import app.profile2.GetCreateUserBookmarkedCoroutine;
import app.profile2.ProfileViewModel;
import app.profile2.ToggleBlockedUserCoroutine;
import app.post.state.PostState;
import app.ui.bottommenu.ActionSheet.CommentMenuCallback;
import app.ui.dialog.listeners.DialogFactory;
import app.ui.dialog.model.ChoiceItem;
import app.ui.dialog.model.SheetBean;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class PostActionListener implements CommentMenuCallback {
    public final ProfileFragment fragment;
    public final PostState model;

    @Override
    public final void onItemClick(final TextView textView, int positionOfMenu) {
        final ProfileFragment fragment = this.fragment;
        final PostState model = this.model;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
        // The nested ifs route as follows: 0 goes to the last else, 1 to the inner else and 2 to
        // the sheet. Anything else, such as 3 or -1, falls through with no effect.
        if (positionOfMenu != 0) {
            if (positionOfMenu != 1) {
                if (positionOfMenu == 2) {
                    // The five entries are added from string resources 1 to 5 in order, so a
                    // pick's index follows that order.
                    ArrayList<ChoiceItem> objects = new ArrayList<>();
                    objects.add(new ChoiceItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei1)));
                    objects.add(new ChoiceItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei2)));
                    objects.add(new ChoiceItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei3)));
                    objects.add(new ChoiceItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei4)));
                    objects.add(new ChoiceItem(UiHelpers.getFragmentString(fragment, R.string.jubaonei5)));
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    ReportDialogListener onAdapterChildClickEventListener = new ReportDialogListener(fragment);
                    // Throws if the dialog factory's getInstance returns null. The sheet itself is
                    // built and shown directly below.
                    Objects.requireNonNull(DialogFactory.getInstance());
                    SheetBean sheetBean = new SheetBean();
                    sheetBean.gravity = 24;
                    sheetBean.context = activity;
                    sheetBean.choiceListener = onAdapterChildClickEventListener;
                    sheetBean.choiceItems = objects;
                    sheetBean.neutralText = "";
                    sheetBean.maxItems = 80;
                    // With all three cancel flags on, both the back key and a touch outside
                    // dismiss the sheet.
                    sheetBean.isCancelable = true;
                    sheetBean.isCanceledOnTouchOutside = true;
                    sheetBean.isCancelableByBack = true;
                    sheetBean.show();
                }
            } else {
                ProfileViewModel viewModel = fragment.getViewModel();
                // The author's id comes from the post's user. A post without a user throws here,
                // and a null id fails the check below, both before anything is launched.
                String id = model.post.getUser().getId();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "model.post.user.id");
                Objects.requireNonNull(viewModel);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "toUserid");
                // The toggle coroutine is given the view model's scope, not the fragment's, along
                // with the author's id.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ToggleBlockedUserCoroutine(viewModel, id, null), 3, null);
            }
        } else {
            ProfileViewModel viewModel2 = fragment.getViewModel();
            // The cached user must already be loaded; a null value throws here and no bookmark is
            // launched.
            Object value = fragment.getViewModel().cachedUser.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(value);
            String id2 = ((User) value).getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id2, "viewModel.User.value!!.id");
            // The bookmarked id is the post's own id, not its author's. The user id is the
            // viewer's cached user.
            String id3 = model.post.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id3, "model.post.id");
            Objects.requireNonNull(viewModel2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id2, "userid");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id3, "bookmarkId");
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new GetCreateUserBookmarkedCoroutine(id2, id3, 0, viewModel2, null), 3, null);
        }
    }

    public PostActionListener(ProfileFragment fragment, PostState model) {
        this.fragment = fragment;
        this.model = model;
    }
}
