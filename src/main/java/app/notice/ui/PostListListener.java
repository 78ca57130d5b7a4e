package app.notice.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.base.AppUtilsKt;
import app.base.Event;
import app.chat.entity.SearchEntity;
import app.discovery.DiscoveryAdapter;
import app.discovery.model.DiscoveryModel;
import app.discovery.model.MediaList;
import app.post.state.PostEvent;
import app.post.state.PostState;
import app.profile2.ClickCommentCoroutine;
import app.profile2.ClickPostLikeCoroutine;
import app.profile2.GetPostCoroutine;
import app.profile2.LoadMoreCoroutine;
import app.profile2.PostClickCoroutine;
import app.profile2.ProfileViewModel;
import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;
import app.ui.helpers.UiHelpers;
import app.util.CoroutineUtils;

import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;
import com.seltanex.app.post.detail.PostDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

/**
 * Handles item actions on the profile post list by forwarding them to the view model, the
 * fragment's launchers or an action sheet. Callbacks with only argument checks act on nothing.
 */
public final class PostListListener implements DiscoveryAdapter.OnItemActionListener {
    public final ProfileFragment fragment;
    @Override
    public void onMediaItemClick(View view, int position, int mediaIndex) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        ProfileViewModel viewModel = fragment.getViewModel();
        List<Object> items = viewModel.postItems.getValue();
        Post post = null;
        Object item;
        if (items == null) {
            item = null;
        } else {
            // position must be inside the list. An out-of-range index throws here, outside the
            // try, so it is not turned into onMediaClickFailed.
            item = items.get(position);
        }
        PostState state;
        // Rows that are not PostState, or posts without data, fall through to onMediaClickFailed.
        if (item instanceof PostState) {
            state = (PostState) item;
        } else {
            state = null;
        }
        if (state != null) {
            post = state.post;
        }
        if (state != null && post != null) {
            try {
                Iterable media = post.getMedia();
                Intrinsics.checkNotNullExpressionValue(media, "post.media");
                ArrayList urls = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(media, 10));
                for (String name : (Iterable<String>) media) {
                    // Each stored name is appended to the fixed public media base before
                    // resolving. For example, "a.jpg" becomes the base path followed by "a.jpg".
                    urls.add(AppUtilsKt.resolveMediaUrl(Intrinsics.stringPlus("https://media.app.example/public/", name)));
                }
                List mediaUrls = CollectionsKt.filterNotNull(CollectionsKt.toList(urls));
                viewModel.mediaEvent.setValue(new Event<>(new PostEvent.MediaSelected(new MediaList(mediaUrls), mediaIndex)));
                // The return skips the failure callback after a successful emit.
                return;
            } catch (Exception e) {
                Intrinsics.stringPlus("clickMedia: e: ", e);
            }
        }
        viewModel.onMediaClickFailed();
    }

    @Override
    public void onPostTagClick(View view, DiscoveryModel item, String time) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(time, "time");
    }

    @Override
    public void onSearchItemClick(View view, SearchEntity search) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(search, "search");
    }

    @Override
    public void onCardClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onPostItemClick(View view, int position, DiscoveryModel model) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override
    public void onLikeClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onMoreClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onProfileShareClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Chooses the menu by comparing the cached user's id with the post author's id. cachedUser
     * must hold a value, or checkNotNull throws.
     */
    @Override
    public void onProfilePostClick(View view, int position, PostState model) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Object obj = fragment.getViewModel().cachedUser.getValue();
        Intrinsics.checkNotNull(obj);
        if (Intrinsics.areEqual(((User) obj).getId(), model.post.getUser().getId())) {
            // Own post: edit or delete
            ProfileFragment owner = this.fragment;
            Objects.requireNonNull(owner);
            ActionSheet actionSheet = new ActionSheet(owner.getActivity());
            MenuItem editItem = new MenuItem(UiHelpers.getFragmentString(owner, R.string.edit_post), R.mipmap.icon_dialog_edit,
                    MenuItem.ItemStyle.COMMON);
            actionSheet.items.add(editItem);
            MenuItem deleteItem = new MenuItem(UiHelpers.getFragmentString(owner, R.string.delete_post), R.mipmap.icon_dialog_delete,
                    MenuItem.ItemStyle.STRESS);
            actionSheet.items.add(deleteItem);
            // The callback gets the post model and the fragment to carry out the chosen action.
            actionSheet.callback = new OwnPostMenuCallback(model, owner);
            actionSheet.show();
        } else {
            // Someone else's post: collect, block or report
            ProfileFragment owner = this.fragment;
            Objects.requireNonNull(owner);
            ActionSheet actionSheet = new ActionSheet(owner.getActivity());
            MenuItem collectItem = new MenuItem(UiHelpers.getFragmentString(owner, R.string.post_home_collect_posts),
                    R.mipmap.icon_dialog_shoucan, MenuItem.ItemStyle.COMMON);
            actionSheet.items.add(collectItem);
            // One style variable is shared, so block and report are both STRESS, while collect
            // stays COMMON.
            MenuItem.ItemStyle stress;
            MenuItem blockItem = new MenuItem(UiHelpers.getFragmentString(owner, R.string.post_home_lahei), R.mipmap.icon_dialog_fengshou,
                    stress = MenuItem.ItemStyle.STRESS);
            actionSheet.items.add(blockItem);
            MenuItem reportItem = new MenuItem(UiHelpers.getFragmentString(owner, R.string.post_home_jubao), R.mipmap.icon_dialog_jubao,
                    stress);
            actionSheet.items.add(reportItem);
            actionSheet.callback = new PostActionListener(owner, model);
            actionSheet.show();
        }
    }

    /**
     * position is ignored; paging state lives in the view model.
     */
    @Override
    public void onLoadMore(int position) {
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        ProfileViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadMoreCoroutine(viewModel, null), 3, null);
    }

    @Override
    public void onPostLikeClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        ProfileViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The raw adapter position goes to the view model, which resolves the post itself.
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ClickPostLikeCoroutine(viewModel, position, null), 3, null);
    }

    @Override
    public void onPostCardClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        ProfileViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new PostClickCoroutine(viewModel, position, null), 3, null);
    }

    @Override
    public void onContentClick(String id, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        ProfileViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(id, "id");
        // Both the post id and its position are passed, so the fetched post can be tied to its
        // row.
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new GetPostCoroutine(id, viewModel, position, null), 3, null);
    }

    @Override
    public void onCommentClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileFragment fragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        ProfileViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ClickCommentCoroutine(viewModel, position, null), 3, null);
    }

    @Override
    public void onPostDetailClick(View view, int position, String postId) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(postId, "PostId");
        // Opens the detail screen through the fragment's launcher, bypassing the view model.
        fragment.postDetailLauncher.launch(new PostDetailActivity.Input(postId), null);
    }

    @Override
    public void onPostUserClick(View view, PostState item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        Objects.requireNonNull(this.fragment);
        ProfileFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Handler.post queues the runnable on the main thread, so it runs after this click
        // callback returns. The clicked item is not passed on.
        new Handler(Looper.getMainLooper()).post(new ViewModelInitRunnable(fragment));
    }

    public PostListListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    // The adapter's other clicks, which no profile row reports.
    @Override
    public void onLikesTextClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onArticleClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onFollowerClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onViewForwardClick(View view, int position, String postInfo) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onFollowingClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onBookmarkClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onFollowClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onShareClick(View view, DiscoveryModel model) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onProfileCardClick(View view, PostState model) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override
    public void onDiscoveryItemClick(View view, DiscoveryModel item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onAvatarClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onProfileLikeClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onShareClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
