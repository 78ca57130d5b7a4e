/*
 * Reacts to any change in ChatGroupMessageFragment's observed data, whatever value is emitted. It
 * starts RoomSaveTask on a new thread, finishes the host activity, and posts
 * CreaGroupMessageEndPoint(true) and GroupNoiteMessageEndPoint(true) on the default EventBus.
 */
package app.chat.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.chat.endpoint.CreaGroupMessageEndPoint;
import app.chat.endpoint.GroupNoiteMessageEndPoint;
import app.ui.viewmodel.ChatGroupViewModel;

import org.greenrobot.eventbus.EventBus;

public final class ProfileSavedObserver implements Observer {
    public final ChatGroupMessageFragment fragment;
    public final ChatGroupViewModel viewModel;

    public ProfileSavedObserver(ChatGroupMessageFragment chatGroupMessageFragment, ChatGroupViewModel chatGroupViewModel) {
        this.fragment = chatGroupMessageFragment;
        this.viewModel = chatGroupViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChatGroupMessageFragment fragment = this.fragment;
        // The save runs off the main thread and is not waited for, so the activity finish and both
        // events can happen before the save completes.
        new Thread(new RoomSaveTask(fragment, this.viewModel)).start();
        Activity activity = fragment.getActivity();
        activity.finish();
        // Subscribers on the default EventBus receive these events after this activity has already
        // been told to finish.
        EventBus.getDefault().post(new CreaGroupMessageEndPoint(true));
        EventBus.getDefault().post(new GroupNoiteMessageEndPoint(true));
    }
}
