/*
 * Opens ChatSearchRecordActivity when clicked and passes the owning fragment's lastTitle as the
 * "postID" extra; the clicked view is ignored.
 */
package app.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.seltanex.app.ui.act.ChatSearchRecordActivity;

public final class SearchRecordClickListener implements View.OnClickListener {
    public final ChatGroupMessageFragment owner;

    @Override
    public final void onClick(View it) {
        ChatGroupMessageFragment fragment = this.owner;
        Intent intent = new Intent(fragment.getActivity(), ChatSearchRecordActivity.class);
        Bundle bundle = new Bundle();
        // A null lastTitle is still put, and the activity then receives a null postID.
        bundle.putString("postID", fragment.lastTitle);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    public SearchRecordClickListener(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }
}
