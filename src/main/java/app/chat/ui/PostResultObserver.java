/*
 * Finishes PermissionFragment's screen once a create-post request is ready. When the observed
 * Event yields a CreatePostWithParam, its CreatePostParam is logged, posted on the default
 * EventBus, and the activity is closed. Null content or any other action is ignored.
 */
package app.chat.ui;

import android.app.Activity;
import android.util.Log;

import app.base.Event;
import app.post.create.CreatePostParam;
import app.post.create.CreatePostAction;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.EventBus;

public final class PostResultObserver implements Observer {

    public final PermissionFragment fragment;

    public PostResultObserver(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PermissionFragment fragment = this.fragment;
        Event event = (Event) obj;
        PermissionFragment.Companion companion = PermissionFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        CreatePostAction result = (CreatePostAction) event.getContentIfNotHandled();
        if (result instanceof CreatePostAction.CreatePostWithParam) {
            Log.e("CreatePostFragment", "endPoint" + result);
            CreatePostAction.CreatePostWithParam endPoint = (CreatePostAction.CreatePostWithParam) result;
            CreatePostParam createPostParam = endPoint.param;
            // The parameters are handed to EventBus before the activity is finished. A detached
            // fragment skips only the finish, not the post.
            EventBus.getDefault().post(createPostParam);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
