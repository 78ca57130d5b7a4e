/*
 * Filters a list of chat entries delivered by LiveData into the search activity's message list.
 * Each entry whose chatId equals the activity's postId and whose text lacks "type" is appended to
 * activity.messages. Nothing is cleared here, so each change appends to what earlier changes
 * added.
 */
package app.chat.search;

import com.seltanex.app.ui.act.ChatSearchRecordActivity;

import app.emperor.detail.EmperorDetail;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatMessageFilterObserver implements Observer {
    /**
     * The activity whose postId selects the chat and whose messages list receives the matches.
     */
    public final ChatSearchRecordActivity activity;

    public ChatMessageFilterObserver(ChatSearchRecordActivity chatSearchRecordActivity) {
        this.activity = chatSearchRecordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatSearchRecordActivity chatSearchRecordActivity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(chatSearchRecordActivity, "this$0");
        // Collect plain text messages of this chat; entries containing "type" are skipped.
        if (list.size() != 0) {
            // Index of the last element; with 3 entries, size is 2 and i runs 0, 1, 2.
            int size = list.size() - 1;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    // areEqual tolerates nulls, so a null postId matches only entries whose chatId
                    // is also null.
                    if (Intrinsics.areEqual(chatSearchRecordActivity.postId, ((EmperorDetail) list.get(i)).chatId)) {
                        String str = ((EmperorDetail) list.get(i)).messageText;
                        Intrinsics.checkNotNullExpressionValue(str, "it[i].message");
                        // Case-sensitive search from index 0: "type" excludes an entry, but "Type"
                        // does not.
                        if (StringsKt.indexOf(str, "type", 0, false) == -1) {
                            ((ArrayList) chatSearchRecordActivity.messages).add(list.get(i));
                        }
                    }
                    // Stops after the last index has been handled; an empty list never enters the
                    // loop.
                    if (i == size) {
                        return;
                    }
                    i = i2;
                }
            }
        }
    }
}
