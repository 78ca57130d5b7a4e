/*
 * Observer that turns one-shot post events into navigation from a BookMarkFragment. Each Event is
 * unwrapped with getContentIfNotHandled, and its PostEvent subtype picks a result launcher on the
 * fragment or a plain intent; the held context is used only to build the like-screen intent.
 */
package app.chat.ui;

import android.content.Context;

import app.foodrecord.detail.PostEvent;
import app.base.Event;

import com.seltanex.app.comment.CommentActivity;
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;
import com.seltanex.app.like.PostLikeActivity;
import com.seltanex.app.profile.ProfileActivity;
import androidx.lifecycle.Observer;

public final class NavigationObserver implements Observer {
    public final BookMarkFragment owner;

    public final Context context;

    public NavigationObserver(BookMarkFragment owner, Context context2) {
        this.owner = owner;
        this.context = context2;
    }

    @Override
    public final void onChanged(Object obj) {
        BookMarkFragment owner = this.owner;
        Context context2 = this.context;
        Event event = (Event) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "$context");
        // If this yields null because the content was already handled, every instanceof test fails
        // and nothing is opened.
        PostEvent postEvent = (PostEvent) event.getContentIfNotHandled();
        if (postEvent instanceof PostEvent.PostOpened) {
            owner.recordLauncher.launch(new RecordActivity.Input(((PostEvent.PostOpened) postEvent).postId), null);
        } else if (postEvent instanceof PostEvent.Refresh) {
            // Refresh launches the profile screen with a null input.
            owner.profileLauncher.launch(null, null);
        } else if (postEvent instanceof PostEvent.UserPostOpened) {
            owner.profileLauncher.launch(new ProfileActivity.Input(((PostEvent.UserPostOpened) postEvent).userSub, ((PostEvent.UserPostOpened) postEvent).postId), null);
        } else if (postEvent instanceof PostEvent.PostLiked) {
            // Uses startActivity rather than a result launcher, so no result comes back to the
            // fragment from this screen.
            owner.startActivity(PostLikeActivity.newIntent(context2, ((PostEvent.PostLiked) postEvent).postId));
        } else if (postEvent instanceof PostEvent.CommentReplied) {
            owner.commentLauncher.launch(new CommentActivity.Input(((PostEvent.CommentReplied) postEvent).commentFrom), null);
        }
    }
}
