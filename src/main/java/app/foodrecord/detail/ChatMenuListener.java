/*
 * Handles taps on a comment action sheet. Item 0 launches ToggleBlockedUserCoroutine on the view
 * model scope, using the id held in fragment.lastComment. Item 1 opens the fragment's report
 * dialog, and any other position does nothing.
 */
package app.foodrecord.detail;

import android.widget.TextView;

import java.util.Objects;

import app.ui.bottommenu.ActionSheet;

public final class ChatMenuListener implements ActionSheet.CommentMenuCallback {
    public final RecordDetailFragment fragment;

    @Override
    public final void onItemClick(TextView textView, int position) {
        if (position != 0) {
            if (position == 1) {
                fragment.showReportDialog();
            }
        } else {
            RecordDetailsViewModel viewModel = fragment.getViewModel();
            String toUserId = fragment.lastComment;
            // Throws a NullPointerException before anything is launched if the fragment returns no
            // view model.
            Objects.requireNonNull(viewModel);
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new ToggleBlockedUserCoroutine(viewModel, toUserId).invokeSuspend((kotlin.coroutines.Continuation) continuation), 3, null);
        }
    }

    public ChatMenuListener(RecordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
