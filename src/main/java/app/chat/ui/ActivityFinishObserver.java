/*
 * Reacts to any value from an observed Boolean by starting RoomSaveTask on a new thread, finishing
 * the host activity and posting two EventBus events that both carry true. The Boolean is cast but
 * never checked, so true and false lead to the same sequence.
 */
package app.chat.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.chat.endpoint.CreaGroupMessageEndPoint;
import app.chat.endpoint.GroupNoiteMessageEndPoint;
import app.ui.viewmodel.ChatGroupViewModel;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishObserver implements Observer {
    public final ChatGroupMessageFragment owner;
    public final ChatGroupViewModel settings;

    public ActivityFinishObserver(ChatGroupMessageFragment chatGroupMessageFragment, ChatGroupViewModel chatGroupViewModel) {
        this.owner = chatGroupMessageFragment;
        this.settings = chatGroupViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatGroupMessageFragment chatGroupMessageFragment = this.owner;
        ChatGroupViewModel chatGroupViewModel = this.settings;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "this$0");
        Intrinsics.checkNotNullParameter(chatGroupViewModel, "$this_apply");
        // The thread is started before finish() and keeps running after the activity closes.
        new Thread(new RoomSaveTask(chatGroupMessageFragment, chatGroupViewModel)).start();
        Activity activity = chatGroupMessageFragment.getActivity();
        // getActivity() is null once the fragment is detached; checkNotNull then throws before
        // finish() and the posts run.
        Intrinsics.checkNotNull(activity);
        activity.finish();
        // Both events are posted after finish() has been requested, so subscribers hear of the
        // change while this activity is closing.
        EventBus.getDefault().post(new CreaGroupMessageEndPoint(true));
        EventBus.getDefault().post(new GroupNoiteMessageEndPoint(true));
    }
}
