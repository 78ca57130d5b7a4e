package app.chat.ui;

import android.app.Activity;
import app.base.Event;
import app.post.create.CreatePostAction;
import java.util.List;

public final class ShareFinishObserver implements k.p.v {

    public final ReleaseFragment fragment;

    public ShareFinishObserver(ReleaseFragment releaseFragment) {
        this.fragment = releaseFragment;
    }

    @Override
    public final void a(Object obj) {
        ReleaseFragment releaseFragment = this.fragment;
        Event event = (Event) obj;
        List<String> list = ReleaseFragment.permissions;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseFragment, "");
        CreatePostAction createPostAction = (CreatePostAction) event.getContentIfNotHandled();
        if (createPostAction instanceof CreatePostAction.CreatePostWithParam) {
            s.a.a.c.b().f(((CreatePostAction.CreatePostWithParam) createPostAction).param);
            Activity activity = releaseFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
