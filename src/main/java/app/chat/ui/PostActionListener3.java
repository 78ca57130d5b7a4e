/*
 * Handles item actions for BookMarkFragment's bookmark list, turning three callbacks into
 * BookMarkModel work. Collecting and uncollecting launch RestaurantClickTask and
 * DeleteShopBookMarkTask in the view model's coroutine scope, each with the int it received.
 * Removing calls the view model's getPost with the id and position. Every other callback only
 * null-checks its object arguments, so a null argument throws, but otherwise nothing happens.
 */
package app.chat.ui;

import android.view.View;

import app.collect.ui.listener.ItemActionListener;
import app.collect.model.BookMarkModel;
import app.collect.model.RestaurantClickTask;
import app.collect.model.DeleteShopBookMarkTask;
import app.restaurant.model.RestaurantEntity;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import app.post.detail.PostDetailFragment;

public final class PostActionListener3 implements ItemActionListener {

    public final BookMarkFragment fragment;

    public PostActionListener3(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int itemType) {}

    @Override
    public void onItemViewClick(View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onCollect(int itemType) {
        // The task runs in the viewModelScope of the fragment's BookMarkModel, so it lives as long
        // as that view model rather than the view. The int, named itemType here, is forwarded
        // unchanged.
        BookMarkModel bookMarkModel = fragment.getViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(bookMarkModel), null, null, new RestaurantClickTask(bookMarkModel, itemType, null), 3, null);
    }

    @Override
    public void onShare(int itemType) {}

    @Override
    public void onComment(int itemType) {}

    @Override
    public void onAvatarClick(View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onUserClick(int itemType) {}

    @Override
    public void onImageClick(int itemType) {}

    @Override
    public void onMoreClick(int itemType) {}

    @Override
    public void onTagClick(View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onLike(View view, int likeStatus, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onRemove(String id, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // Removal is delegated entirely to the view model; this listener does not touch the
        // adapter.
        fragment.getViewModel().getPost(id, position);
    }

    @Override
    public void onLocationClick(View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onFavorite(View view, int favorStatus, String postId) {
        // The check reports the argument under the name PostId if postId is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postId, "PostId");
    }

    @Override
    public void onFollowClick(View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onRestaurantTimeClick(View view, RestaurantEntity item, String time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "time");
    }

    @Override
    public void onRestaurantLike(View view, int likeStatus, RestaurantEntity model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override
    public void onRestaurantClick(View view, RestaurantEntity item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onUncollect(int position) {
        BookMarkModel bookMarkModel = fragment.getViewModel();
        // As in onCollect, the deletion runs in the view model's scope and receives the position
        // unchanged.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(bookMarkModel), null, null, new DeleteShopBookMarkTask(bookMarkModel, position, null), 3, null);
    }

    @Override
    public void onReport(int position) {}
}
