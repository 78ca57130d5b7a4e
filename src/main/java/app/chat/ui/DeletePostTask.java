/*
 * Confirm handler for a delete dialog on the bookmark screen. On confirm, it reads the post held
 * in the bookmark fragment's static cached record. It then starts a coroutine on the view model's
 * scope that deletes that post by id. Cancelling starts no work.
 */
package app.chat.ui;

import com.amplifyframework.datastore.generated.model.Post;

import app.collect.model.BookMarkModel;
import app.collect.model.DeletePostCoroutine;
import app.restaurant.model.RestaurantEntity;
import app.ui.dialog.listeners.BaseLoadTask;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class DeletePostTask extends BaseLoadTask {
    public final BookMarkFragment fragment;

    public DeletePostTask(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override // app.ui.dialog.listeners.BaseLoadTask
    public void onConfirm() {
        BookMarkFragment bookMarkFragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        BookMarkModel viewModel = bookMarkFragment.getViewModel();
        Objects.requireNonNull(BookMarkFragment.Companion);
        // cachedRecord is static on BookMarkFragment, so it must be set before the dialog is
        // confirmed. A null record or a null post throws at the checks below, before any coroutine
        // starts.
        RestaurantEntity restaurantEntity = BookMarkFragment.cachedRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNull(restaurantEntity);
        Post post = restaurantEntity.post;
        kotlin.jvm.internal.Intrinsics.checkNotNull(post);
        String id = post.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "threedian!!.post!!.id");
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // Running in the view model's scope means the delete is cancelled if the view model is
        // cleared before it finishes.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeletePostCoroutine(id, viewModel, null), 3, null);
    }

    @Override // app.ui.dialog.listeners.BaseLoadTask
    public void onCancel() {
    }
}
