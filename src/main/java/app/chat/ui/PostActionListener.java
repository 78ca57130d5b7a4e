/*
 * Handles item actions from a bookmark list's DiscoveryAdapter for BookMarkFragment and its
 * BookMarkModel. Position-based actions either call a model method directly or launch a model task
 * coroutine in the model's viewModelScope. Tag clicks open post detail. The post and image menus
 * pick an action sheet by comparing the signed-in user id with the post author's id. Those menus
 * store the chosen entry on the fragment (selectedItem, adapter, isFirstLoad, or the static
 * cachedRecord) before the sheet opens, where the sheet's callback object, built from the same
 * fragment, can reach it.
 */
package app.chat.ui;

import android.view.View;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.R;
import com.seltanex.app.post.detail.PostDetailActivity;

import app.base.AppPreferences;
import app.collect.model.BookMarkModel;
import app.collect.model.ClickCommentTask;
import app.collect.model.ClickPostLikeTextTask;
import app.collect.model.ClickProPicOrNameCoroutine;
import app.collect.model.DeletePostBookMarkTask;
import app.collect.model.PostLikeToggleTask;
import app.collect.ui.listener.DiscoveryAdapter;
import app.restaurant.model.RestaurantEntity;
import app.core.common.ui.model.BookMarkAdapter;
import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class PostActionListener implements DiscoveryAdapter.ItemActionListener {
    /**
     * The fragment whose view model, launchers and state fields the handlers read and write.
     */
    public final BookMarkFragment fragment;
    /**
     * Only its context is used here, to read the signed-in user id from AppPreferences.
     */
    public final DiscoveryAdapter adapter;

    /**
     * Avatar clicks and restaurant clicks both pass the row position to postClickPost. The view is
     * only checked for null.
     */
    @Override
    public void onAvatarClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        fragment.getViewModel().postClickPost(position);
    }

    @Override
    public void onRestaurantClick(int position) {
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        fragment.getViewModel().postClickPost(position);
    }

    /**
     * Launches ClickProPicOrNameCoroutine in the model's viewModelScope, so the work is cancelled
     * with the model rather than with the view.
     */
    @Override
    public void onTitleClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        BookMarkModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new ClickProPicOrNameCoroutine(model, position, null), 3, null);
    }

    /**
     * More-button clicks launch PostLikeToggleTask for the row position.
     */
    @Override
    public void onMoreClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        BookMarkModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new PostLikeToggleTask(model, position, null), 3, null);
    }

    /**
     * Asks the model to load the forwarded post by its id, passing the row position along.
     */
    @Override
    public void onForwardContentClick(String id, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        fragment.getViewModel().getPost(id, position);
    }

    /**
     * Name clicks launch ClickCommentTask for the row position.
     */
    @Override
    public void onNameClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        BookMarkModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new ClickCommentTask(model, position, null), 3, null);
    }

    /**
     * Opens post detail for the given id through the fragment's postDetailLauncher. The position
     * is not used.
     */
    @Override
    public void onTagClick(View view, int position, String postId) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(postId, "PostId");
        fragment.postDetailLauncher.launch(new PostDetailActivity.Input(postId), null);
    }

    /**
     * Forward clicks launch ClickPostLikeTextTask for the row position.
     */
    @Override
    public void onForwardClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        BookMarkModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new ClickPostLikeTextTask(model, position, null), 3, null);
    }

    /**
     * Builds the share sheet for a post. item.post must not be null, or checkNotNull throws.
     */
    @Override
    public void onPostClick(View view, RestaurantEntity item, String time) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(time, "time");
        this.fragment.selectedItem = item;
        AppPreferences appPreferences = AppPreferences.instance;
        String currentUserId = AppPreferences.getUserId(adapter.context);
        Post post = item.post;
        Intrinsics.checkNotNull(post);
        // The user's own posts set isFirstLoad to false and leave fragment.adapter unchanged.
        // Posts by other users set isFirstLoad to true and store a BookMarkAdapter built from the
        // post.
        if (Intrinsics.areEqual(currentUserId, post.getUser().getId())) {
            this.fragment.isFirstLoad = false;
        } else {
            this.fragment.isFirstLoad = true;
            String url = "";
            Post post2 = item.post;
            Intrinsics.checkNotNull(post2);
            // url stays empty when the post has no media list or UiHelpers counts zero media.
            // Otherwise it is the first media entry. For example, a text-only post by another user
            // gives url "" and the two-entry sheet below.
            if (!(post2.getMedia() == null || UiHelpers.getPostMediaCount(item.post) == 0)) {
                Post post3 = item.post;
                Intrinsics.checkNotNull(post3);
                Object obj = post3.getMedia().get(0);
                Intrinsics.checkNotNullExpressionValue(obj, "item.post!!.media[0]");
                url = (String) obj;
            }
            BookMarkFragment fragment = this.fragment;
            BookMarkAdapter bookMarkItem = new BookMarkAdapter(item.post.getId(), item.post.getUser().getProfilePic(), item.post.getUser().getDisplayname(), time, item.post.getContent(), url);
            Objects.requireNonNull(fragment);
            Intrinsics.checkNotNullParameter(bookMarkItem, "<set-?>");
            fragment.adapter = bookMarkItem;
        }
        BookMarkFragment fragment2 = this.fragment;
        // isFirstLoad picks the sheet. When true, the sheet has transmit and Sharemessage, handled
        // by ForwardTabListener. When false, it has only Sharemessage, handled by
        // TabSelectListener.
        if (fragment2.isFirstLoad) {
            ActionSheet actionSheet = new ActionSheet(fragment2.getActivity());
            MenuItem c1 = new MenuItem(UiHelpers.getDcResourceString(fragment2, R.string.transmit), R.mipmap.icon_home_share, MenuItem.ItemStyle.COMMON);
            actionSheet.items.add(c1);
            MenuItem c2 = new MenuItem(UiHelpers.getDcResourceString(fragment2, R.string.Sharemessage), R.mipmap.icon_pelican_share_press, MenuItem.ItemStyle.STRESS);
            actionSheet.items.add(c2);
            actionSheet.callback = new ForwardTabListener(fragment2);
            actionSheet.show();
        } else {
            ActionSheet actionSheet2 = new ActionSheet(fragment2.getActivity());
            MenuItem c3 = new MenuItem(UiHelpers.getDcResourceString(fragment2, R.string.Sharemessage), R.mipmap.icon_pelican_share_press, MenuItem.ItemStyle.STRESS);
            actionSheet2.items.add(c3);
            actionSheet2.callback = new TabSelectListener(fragment2);
            actionSheet2.show();
        }
    }

    /**
     * Stores the row in the static BookMarkFragment.cachedRecord, which all fragment instances
     * share, then opens an action sheet chosen by who wrote the post. model.post must not be null.
     */
    @Override
    public void onImageClick(View view, int position, RestaurantEntity model) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
        Objects.requireNonNull(BookMarkFragment.Companion);
        BookMarkFragment.cachedRecord = model;
        AppPreferences appPreferences = AppPreferences.instance;
        String currentUserId = AppPreferences.getUserId(adapter.context);
        Post post = model.post;
        Intrinsics.checkNotNull(post);
        // The author gets edit_post and delete_post, handled by PostOptionListener. Anyone else
        // gets post_home_cancel_collection, post_home_lahei and notice_2, handled by
        // PostActionListener4.
        if (Intrinsics.areEqual(currentUserId, post.getUser().getId())) {
            BookMarkFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            ActionSheet actionSheet = new ActionSheet(fragment.getActivity());
            MenuItem c1 = new MenuItem(UiHelpers.getDcResourceString(fragment, R.string.edit_post), R.mipmap.icon_dialog_edit, MenuItem.ItemStyle.COMMON);
            actionSheet.items.add(c1);
            MenuItem c2 = new MenuItem(UiHelpers.getDcResourceString(fragment, R.string.delete_post), R.mipmap.icon_dialog_delete, MenuItem.ItemStyle.STRESS);
            actionSheet.items.add(c2);
            actionSheet.callback = new PostOptionListener(fragment);
            actionSheet.show();
        } else {
            BookMarkFragment fragment2 = this.fragment;
            Objects.requireNonNull(fragment2);
            ActionSheet actionSheet2 = new ActionSheet(fragment2.getActivity());
            MenuItem c3 = new MenuItem(UiHelpers.getDcResourceString(fragment2, R.string.post_home_cancel_collection), R.mipmap.icon_bookmark_coll, MenuItem.ItemStyle.COMMON);
            actionSheet2.items.add(c3);
            MenuItem c4 = new MenuItem(UiHelpers.getDcResourceString(fragment2, R.string.post_home_lahei), R.mipmap.icon_dialog_fengshou, MenuItem.ItemStyle.STRESS);
            actionSheet2.items.add(c4);
            MenuItem c5 = new MenuItem(UiHelpers.getDcResourceString(fragment2, R.string.notice_2), R.mipmap.icon_dialog_jubao, MenuItem.ItemStyle.STRESS);
            actionSheet2.items.add(c5);
            actionSheet2.callback = new PostActionListener4(fragment2);
            actionSheet2.show();
        }
    }

    /**
     * Launches DeletePostBookMarkTask for the row position in the model's viewModelScope.
     */
    @Override
    public void onDeleteClick(int position) {
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        BookMarkModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new DeletePostBookMarkTask(model, position, null), 3, null);
    }

    public PostActionListener(BookMarkFragment fragment, DiscoveryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * The remaining callbacks do nothing for bookmarks. Those that take a view or an item only
     * check them for null.
     */
    @Override
    public void onLoadMore(int position) {
    }

    @Override
    public void onFoodRecordClick(int position) {
    }

    @Override
    public void onFoodRecordLongClick(int position) {
    }

    @Override
    public void onLikeClick(int position) {
    }

    @Override
    public void onCommentClick(int position) {
    }

    @Override
    public void onShareClick(int position) {
    }

    @Override
    public void onMediaClick(View view, int position, int index) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onItemClick(View view, RestaurantEntity item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onReportClick(int position) {
    }
}
