/*
 * Handles the bookmark list's item actions for BookMarkFragment. Only two callbacks do anything:
 * delete and restaurant taps each start a task on the fragment's BookMarkModel, passing the tapped
 * position. Every other callback is empty or only checks that its object arguments are not null.
 * The model is fetched on each call, not stored, so the listener always works with the fragment's
 * current view model.
 */
package app.chat.ui;

import android.view.View;

import app.collect.model.BookMarkModel;
import app.collect.model.DeleteBookMarkTask;
import app.collect.model.PostClickTask;
import app.collect.ui.listener.DiscoveryAdapter;
import app.restaurant.model.RestaurantEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class PostActionListener2 implements DiscoveryAdapter.ItemActionListener {
    public final BookMarkFragment host;

    @Override
    public void onLoadMore(int count) {

    }

    @Override
    public void onLikeClick(int position) {

    }

    @Override
    public void onShareClick(int position) {

    }

    @Override
    public void onReportClick(int position) {

    }

    @Override
    public void onCommentClick(int position) {

    }

    @Override
    public void onFoodRecordClick(int position) {

    }

    @Override
    public void onFoodRecordLongClick(int position) {

    }

    @Override
    public void onAvatarClick(View view, int position) {
        // This check throws for a null view even though the tap is otherwise ignored; the same
        // holds for the other callbacks that only check arguments.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onTitleClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onTagClick(View view, int position, String String) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The null check reports the argument as PostId in its message, whatever the parameter is
        // named.
        Intrinsics.checkNotNullParameter(String, "PostId");
    }

    @Override
    public void onNameClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onForwardContentClick(String str, int position) {
        Intrinsics.checkNotNullParameter(str, "id");

    }

    @Override
    public void onForwardClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");

    }


    @Override
    public void onMoreClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
    }



    @Override
    public void onDeleteClick(int position) {
        BookMarkFragment bookMarkFragment = this.host;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        BookMarkModel viewModel = bookMarkFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The bookmark at the tapped list position is deleted in the model's coroutine scope, so
        // the click returns at once and the work goes on after the tap.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeleteBookMarkTask(viewModel, position, null), 3, null);
    }

    @Override
    public void onPostClick(View view, RestaurantEntity item, String time) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(time, "time");
    }

    @Override
    public void onItemClick(View view, RestaurantEntity item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");

    }



    @Override
    public void onImageClick(View view, int i, RestaurantEntity model) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");

    }

    @Override
    public void onRestaurantClick(int position) {
        BookMarkFragment bookMarkFragment = this.host;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        BookMarkModel viewModel = bookMarkFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The tapped position goes to PostClickTask, which runs in the model's scope like the
        // delete task.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PostClickTask(viewModel, position, null), 3, null);
    }

    @Override
    public void onMediaClick(View view, int i, int i2) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public PostActionListener2(BookMarkFragment host) {
        this.host = host;
    }
}
