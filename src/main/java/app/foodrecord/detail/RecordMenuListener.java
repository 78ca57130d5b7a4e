/*
 * Handles the record's action sheet. Item 0 closes the sheet and opens the share-to-chat screen
 * through fragment.shareLauncher, built from the adapter data, drafts and on-screen title; it does
 * nothing while fragment.adapter is null. Item 1 launches PostFoodRecordCoroutine on the view
 * model scope with the post id from the fragment's delegated property. Other positions are
 * ignored.
 */
package app.foodrecord.detail;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import java.util.Objects;

import app.core.common.ui.model.ChatRecordInput;
import app.core.common.ui.model.NewRecordInfo;
import app.ui.bottommenu.ActionSheet;

public final class RecordMenuListener implements ActionSheet.CommentMenuCallback {
    public final RecordDetailFragment fragment;

    @Override
    public final void onItemClick(TextView textView, int position) {
        if (position != 0) {
            if (position == 1) {
                RecordDetailsViewModel viewModel = fragment.getViewModel();
                // The id is read once, at click time, and captured by the coroutine lambda.
                String id = (String) fragment.postIdDelegate.getValue(RecordDetailFragment.delegatedProperties[0]);
                Objects.requireNonNull(viewModel);
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> PostFoodRecordCoroutineKt.PostFoodRecordCoroutine(viewModel, id, (kotlin.coroutines.Continuation) continuation), 3, null);
            }
        } else {
            Log.e("RecordFragment", "recordBean=" + fragment.adapter);
            // Guards every adapter field read below, and the sheet is dismissed only when sharing
            // can go ahead.
            if (fragment.adapter != null) {
                fragment.getViewModel().actionSheet.dismiss();
                // Builds the same share input as ShareRecordClickListener.
                ChatRecordInput.RecordRef recordRef = new ChatRecordInput.RecordRef(fragment.adapter.id, 6,
                        fragment.adapter.type, fragment.adapter.title, fragment.adapter.cover);
                ChatRecordInput record = new ChatRecordInput(fragment.replyToCommentId, fragment.adapter.userName,
                        fragment.adapter.avatarUrl, fragment.adapter.dateTxt, recordRef, 6);
                View view = fragment.getView();
                // The title is taken from the TextView as currently displayed.
                String title = ((TextView) (view == null ? null : view.findViewById(R.id.tvRecordDetailsTitleText)))
                        .getText().toString();
                NewRecordInfo content = new NewRecordInfo(1, fragment.commentDraft, fragment.replyDraft, title);
                fragment.shareLauncher.launch(new ShareDialogCreateChatActivity.Input("", "食记", null, null, content,
                        record, null, null, null, null, null, null, 4032), null);
            }
        }
    }

    public RecordMenuListener(RecordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
