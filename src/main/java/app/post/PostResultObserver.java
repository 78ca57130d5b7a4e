package app.post;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.base.Event;
import app.post.create.CreatePostAction;

/**
 * Reacts to create-post results: on success it broadcasts the payload and closes the screen.
 */
public final class PostResultObserver implements Observer {
    public final CreatePostFragment fragment;

    public PostResultObserver(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        CreatePostAction action = (CreatePostAction) event.getContentIfNotHandled();
        // A null content or any action other than Success fails this check, so nothing happens.
        if (action instanceof CreatePostAction.Success) {
            // The payload goes out on the default EventBus before the finish step, and it is
            // posted even when no activity is attached.
            org.greenrobot.eventbus.EventBus.getDefault().post(((CreatePostAction.Success) action).payload);
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
