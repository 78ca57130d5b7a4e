package app.chat.ui;

import com.seltanex.app.post.detail.PostDetailActivity;

/**
 * Shared stateless instance used as the post detail result callback.
 */
public final class PostDetailEventHandler implements k.a.f.b {
    public static final PostDetailEventHandler instance = new PostDetailEventHandler();

    @Override
    public final void a(Object obj) {
        // Any result that is not a PostDetailActivity.Output fails this cast.
        PostDetailActivity.Output it = (PostDetailActivity.Output) obj;
        ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
    }
}
