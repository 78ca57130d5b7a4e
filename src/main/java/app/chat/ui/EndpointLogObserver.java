/*
 * Logs each CreatePostAction.EndPoint that arrives inside an Event wrapper and silently drops
 * other action types.
 */
package app.chat.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.base.Event;
import app.post.create.CreatePostAction;

import kotlin.jvm.internal.Intrinsics;

public final class EndpointLogObserver implements Observer {
    public static final EndpointLogObserver INSTANCE = new EndpointLogObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        // A null content fails the instanceof test below, so nothing is logged for it.
        CreatePostAction action = (CreatePostAction) event.getContentIfNotHandled();
        if (action instanceof CreatePostAction.EndPoint) {
            Log.e("CreatePostFragment", Intrinsics.stringPlus("endPoint", action));
        }
    }
}
