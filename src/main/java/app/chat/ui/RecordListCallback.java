/*
 * Item callback for the discovery list in the group fragment; it acts on a few row actions and
 * accepts the rest without effect. Follow, comment and avatar taps each launch a different
 * coroutine in the home group view model's scope, passing the row position. A search result tap
 * copies the post's id and title into the fragment's chat fields and then asks the view model for
 * the IM user. A media tap checks the view model's search results. All state lives in the fragment
 * and its view model; this class keeps only the fragment reference.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amplifyframework.datastore.generated.model.FoodRecord;

import java.util.List;
import java.util.Objects;

import app.chat.entity.SearchEntity;
import app.discovery.DiscoveryAdapter;
import app.discovery.model.DiscoveryModel;
import app.food.post.FoodRecordEntity;
import app.post.state.PostState;
import app.ui.viewmodel.ClickPostLikeCoroutine;
import app.ui.viewmodel.HomeGroupClickComment;
import app.ui.viewmodel.HomeGroupGetImUserCoroutine;
import app.ui.viewmodel.HomeGroupProPicClickCoroutine;
import app.ui.viewmodel.HomeGroupViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class RecordListCallback implements DiscoveryAdapter.OnItemActionListener {
    public final GroupFragment fragment;

    public RecordListCallback(GroupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Post item clicks only have their arguments checked for null.
     */
    @Override
    public void onPostItemClick(View view, int state, DiscoveryModel model) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
    }

    /**
     * A follow tap launches ClickPostLikeCoroutine with the row position; the work runs in the
     * view model's scope, not inside this callback.
     */
    @Override
    public void onFollowClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
        GroupFragment this_apply = fragment;
        int i = GroupFragment.ZERO;
        HomeGroupViewModel viewModel = this_apply.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClickPostLikeCoroutine(viewModel, state, null), 3, null);
    }

    @Override
    public void onLikeClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * A comment tap launches HomeGroupProPicClickCoroutine for the row position.
     */
    @Override
    public void onCommentClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
        GroupFragment this_apply = fragment;
        int i = GroupFragment.ZERO;
        HomeGroupViewModel viewModel = this_apply.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeGroupProPicClickCoroutine(viewModel, state, null), 3, null);
    }

    @Override
    public void onShareClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Fills in the fragment's chat target from a search hit before requesting the IM user. label,
     * and later groupName, get the post id; userName gets the post title; chatId and userPic are
     * cleared. For example, a post with id p1 and title Noodles leaves label and groupName as p1
     * and userName as Noodles.
     */
    @Override
    public void onSearchItemClick(View view, SearchEntity data) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data, "search");
        String id = data.post.getId();
        Intrinsics.checkNotNullExpressionValue(id, "search.post.id");
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        // groupName is read back from label further down, so label must be assigned first.
        fragment.label = id;
        GroupFragment fragment2 = fragment;
        Objects.requireNonNull(fragment2);
        Intrinsics.checkNotNullParameter("", "<set-?>");
        fragment2.chatId = "";
        String title = data.post.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "search.post.title");
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        fragment.userName = title;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter("", "<set-?>");
        fragment.userPic = "";
        String label = fragment.label;
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        fragment.groupName = label;
        // The activity must be attached; the coroutine receives it together with the post id as
        // its chat id.
        HomeGroupViewModel viewModel = fragment.getViewModel();
        FragmentActivity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        String groupLabel = fragment.label;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(groupLabel, "chatId");
        // The coroutine is keyed by groupLabel, the post id just stored, so the lookup matches the
        // fields set above.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeGroupGetImUserCoroutine(viewModel, groupLabel, activity, null), 3, null);
    }

    @Override
    public void onTagClick(View view, int state, String PostId) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(PostId, "PostId");
    }

    @Override
    public void onContentClick(String id, int state) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    /**
     * Looks up the tapped row in the view model's searchResults. If the row is not a
     * FoodRecordEntity carrying a record, the results are cleared and isLoading is set to true. A
     * row that does carry a record causes no change here.
     */
    @Override
    public void onMediaItemClick(View view, int state, int index) {
        Intrinsics.checkNotNullParameter(view, "view");
        GroupFragment this_apply = fragment;
        int i = GroupFragment.ZERO;
        HomeGroupViewModel viewModel = this_apply.getViewModel();
        List<Object> list = viewModel.searchResults.getValue();
        FoodRecordEntity entity = null;
        // state is used directly as an index, so a position past the end of the list throws
        // IndexOutOfBoundsException; a null list counts as no entity.
        Object orNull = list == null ? null : list.get(state);
        if (orNull instanceof FoodRecordEntity) {
            entity = (FoodRecordEntity) orNull;
        }
        FoodRecord foodRecord = entity == null ? null : entity.record;
        if (entity == null || foodRecord == null) {
            // searchResults is set to null before isLoading becomes true, so observers see the two
            // changes in that order.
            viewModel.searchResults.setValue(null);
            viewModel.isLoading.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onPostClick(View view, DiscoveryModel item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onCardClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Like the other empty handlers, item, card and post taps only check their arguments for null.
     */
    @Override
    public void onItemClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Load-more requests do nothing here.
     */
    @Override
    public void onLoadMore(int state) {
    }

    @Override
    public void onProfileCardClick(View view, PostState item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onProfileLikeClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onProfilePostClick(View view, int state, PostState model) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override
    public void onProfileShareClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onPostTagClick(View view, DiscoveryModel item, String time) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(time, "time");
    }

    @Override
    public void onMoreClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * An avatar tap launches HomeGroupClickComment with the row position.
     */
    @Override
    public void onAvatarClick(View view, int state) {
        Intrinsics.checkNotNullParameter(view, "view");
        GroupFragment this_apply = fragment;
        int i = GroupFragment.ZERO;
        HomeGroupViewModel viewModel = this_apply.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeGroupClickComment(viewModel, state, null), 3, null);
    }

    // The adapter's other row callbacks: this list does nothing on them.
    @Override
    public void onShareClick(View view, DiscoveryModel model) {
    }

    @Override
    public void onLikesTextClick(View view, int position) {
    }

    @Override
    public void onArticleClick(View view, int position) {
    }

    @Override
    public void onFollowerClick(View view, int position) {
    }

    @Override
    public void onViewForwardClick(View view, int position, String postInfo) {
    }

    @Override
    public void onFollowingClick(View view, int position) {
    }

    @Override
    public void onBookmarkClick(View view, int position) {
    }
}
