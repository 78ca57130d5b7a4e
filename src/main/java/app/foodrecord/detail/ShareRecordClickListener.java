/*
 * On click, opens the share-to-chat screen for the current record through fragment.shareLauncher.
 * It builds a record reference and a chat record from fragment.adapter. It adds a NewRecordInfo
 * built from the fragment's comment and reply drafts and the title shown on screen.
 */
package app.foodrecord.detail;

import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import app.core.common.ui.model.ChatRecordInput;
import app.core.common.ui.model.NewRecordInfo;

public final class ShareRecordClickListener implements View.OnClickListener {
    public final RecordDetailFragment fragment;

    @Override
    public final void onClick(View v) {
        // A null action sheet is skipped. fragment.adapter is read below without a check, so it
        // must be set before a click arrives.
        if (fragment.getViewModel().actionSheet != null) fragment.getViewModel().actionSheet.dismiss();
        ChatRecordInput.RecordRef recordRef = new ChatRecordInput.RecordRef(fragment.adapter.id, 6,
                fragment.adapter.type, fragment.adapter.title, fragment.adapter.cover);
        ChatRecordInput record = new ChatRecordInput(fragment.replyToCommentId, fragment.adapter.userName,
                fragment.adapter.avatarUrl, fragment.adapter.dateTxt, recordRef, 6);
        View view = fragment.getView();
        // The title is whatever the title TextView displays at click time.
        String title = ((TextView) (view == null ? null : view.findViewById(R.id.tvRecordDetailsTitleText))).getText()
                .toString();
        NewRecordInfo content = new NewRecordInfo(1, fragment.commentDraft, fragment.replyDraft, title);
        fragment.shareLauncher.launch(new ShareDialogCreateChatActivity.Input("", "食记", null, null, content, record,
                null, null, null, null, null, null, 4032), null);
    }

    public ShareRecordClickListener(RecordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
