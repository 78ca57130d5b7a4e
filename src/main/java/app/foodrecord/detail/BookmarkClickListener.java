/*
 * Handles taps on the bookmark label of the record detail screen. It first clears the label's
 * clickable flag, then starts a coroutine in the view model's scope. That coroutine deletes the
 * bookmark when the fragment's isReplyMode flag is set and creates one otherwise. Both branches
 * pass the fragment's avatarUrl field as the bookmark id.
 */
package app.foodrecord.detail;

import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;

import app.util.CoroutineUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Fragment whose view, view model, isReplyMode flag and avatarUrl are read again on each
     * click.
     */
    public final RecordDetailFragment fragment;

    public BookmarkClickListener(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        RecordDetailFragment fragment = this.fragment;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View tvBookmark = fragment.getView();
        ((TextView) (tvBookmark == null ? null : tvBookmark.findViewById(R.id.tvBookmark))).setClickable(false);
        // With isReplyMode set, the existing bookmark is removed and the early return skips the
        // create path below.
        if (fragment.isReplyMode) {
            RecordDetailsViewModel viewModel = fragment.getViewModel();
            String bookmarkId = fragment.avatarUrl;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(bookmarkId, "bookmarkId");
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new DeleteUserBookmarkedContinuation(viewModel, bookmarkId).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
            return;
        }
        RecordDetailsViewModel viewModel = fragment.getViewModel();
        String bookmarkId = fragment.avatarUrl;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(bookmarkId, "bookmarkId");
        // Same launch pattern as the delete branch, but the body is createBookmarkCoroutine with
        // the extra argument 2, which is passed through unchanged.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> CreateBookmarkCoroutineKt.createBookmarkCoroutine(viewModel, bookmarkId, 2, (kotlin.coroutines.Continuation) continuation), 3, null);
    }
}
