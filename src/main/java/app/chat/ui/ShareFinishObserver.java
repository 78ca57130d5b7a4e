/*
 * When an unhandled CreatePostWithParam action arrives, posts its param on the default EventBus
 * and then finishes the ReleaseFragment's activity.
 */
package app.chat.ui;

import android.app.Activity;
import app.base.Event;
import app.post.create.CreatePostAction;
import java.util.List;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.EventBus;

public final class ShareFinishObserver implements Observer {

    public final ReleaseFragment fragment;

    public ShareFinishObserver(ReleaseFragment releaseFragment) {
        this.fragment = releaseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ReleaseFragment releaseFragment = this.fragment;
        Event event = (Event) obj;
        List<String> list = ReleaseFragment.permissions;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseFragment, "");
        // Null content fails the instanceof test, as do other CreatePostAction kinds, so those
        // events are ignored.
        CreatePostAction createPostAction = (CreatePostAction) event.getContentIfNotHandled();
        if (createPostAction instanceof CreatePostAction.CreatePostWithParam) {
            // The param is posted first, and finish is skipped if the fragment is no longer
            // attached to an activity.
            EventBus.getDefault().post(((CreatePostAction.CreatePostWithParam) createPostAction).param);
            Activity activity = releaseFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
