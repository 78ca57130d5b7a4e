/*
 * Opens the post detail screen when an observed Event carries a PostEvent.OpenPost, passing its
 * post id to the fragment's postDetailLauncher.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.seltanex.app.post.detail.PostDetailActivity;

import app.base.Event;
import app.post.state.PostEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailNavObserver implements Observer {
    public final BookMarkFragment fragment;

    @Override
    public final void onChanged(Object o) {
        BookMarkFragment fragment = this.fragment;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The content comes from getContentIfNotHandled. A null result, or any other PostEvent
        // type, fails the instanceof check and nothing is launched.
        PostEvent postEvent = (PostEvent) ((Event) o).getContentIfNotHandled();
        if (postEvent instanceof PostEvent.OpenPost) {
            fragment.postDetailLauncher.launch(new PostDetailActivity.Input(((PostEvent.OpenPost) postEvent).postId), null);
        }
    }

    public PostDetailNavObserver(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }
}
