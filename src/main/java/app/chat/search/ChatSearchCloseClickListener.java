/*
 * Closes the chat search screen: a click calls finish() on the activity given at construction.
 */
package app.chat.search;

import android.app.Activity;
import android.view.View;

import com.seltanex.app.ui.act.ChatSearchRecordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state besides the activity it closes.
 */
public final class ChatSearchCloseClickListener implements View.OnClickListener {
    public final ChatSearchRecordActivity activity;

    public ChatSearchCloseClickListener(ChatSearchRecordActivity chatSearchRecordActivity) {
        this.activity = chatSearchRecordActivity;
    }

    @Override
    public final void onClick(View v) {
        Activity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
