/*
 * LiveData observer that, whenever an IM chat update result arrives, broadcasts ChatEndPoint(true)
 * on the default EventBus and then closes the host activity. None of the result's fields are read,
 * so any emission ends the screen.
 */
package app.chat.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.chat.endpoint.ChatEndPoint;
import app.social.model.UpdateIMChatResult;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class FinishAfterEventObserver implements Observer {
    public final GroupManagementFragment fragment;

    public FinishAfterEventObserver(GroupManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        GroupManagementFragment this_apply = fragment;
        UpdateIMChatResult it = (UpdateIMChatResult) t;
        GroupManagementFragment.Companion companion = GroupManagementFragment.Companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // The event is posted before finish; if the fragment has no activity, the check below then
        // throws after the event has gone out.
        EventBus.getDefault().post(new ChatEndPoint(true));
        Activity activity = this_apply.getActivity();
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
