/*
 * For each message in a newly observed list, starts a separate background thread that runs an
 * UpdateChatIdRunnable built from the settings fragment, the context and that message.
 */
package app.profile;

import android.content.Context;

import app.chat.db.ChatMessage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ContactListObserver implements Observer {

    public final SettingFragment fragment;
    public final Context context;

    public ContactListObserver(SettingFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onChanged(Object it) {
        int i = 0;
        SettingFragment fragment = this.fragment;
        Context context = this.context;
        List list = (List) it;
        int INITIAL_VALUE = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(context, "\u0024context");
        // size holds the last valid index, so an empty list gives -1 and no thread starts. With
        // three messages, indices 0, 1 and 2 each get a thread, and the loop stops when next
        // reaches 3.
        int size = list.size() - 1;
        if (size >= 0) {
            do {
                int next = i + 1;
                ChatMessage message = (ChatMessage) list.get(i);
                // Threads are started but never joined, so they run concurrently and finish in no
                // fixed order.
                Thread thread = new Thread(new UpdateChatIdRunnable(fragment, context, message));
                thread.start();
                if (next > size) {
                    break;
                }
                i = next;
            } while (true);
        }
    }
}
