/*
 * Receives CommentActivity results for BookMarkFragment. When the comment came from a post, the
 * post id is passed to the fragment's BookMarkModel through onCommentPosted so it can update that
 * post. A product comment or any other source leaves the view model untouched.
 */
package app.chat.ui;

import app.collect.model.BookMarkModel;
import app.comment.source.CommentFrom;

import com.seltanex.app.comment.CommentActivity;
import androidx.activity.result.ActivityResultCallback;

public final class CommentEventConsumer implements ActivityResultCallback {

    public final BookMarkFragment fragment;

    public CommentEventConsumer(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BookMarkFragment fragment = this.fragment;
        CommentActivity.Output event = (CommentActivity.Output) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        CommentFrom from;

        // A null result is handled like an unknown source, so no update is made.
        if (event == null) {
            from = null;
        } else {
            from = event.commentFrom;
        }

        if (from instanceof CommentFrom.CommentFromPost) {
            CommentFrom.CommentFromPost commentPost = (CommentFrom.CommentFromPost) from;
            BookMarkModel postDetailViewModel = fragment.getViewModel();
            postDetailViewModel.onCommentPosted(commentPost.postId);
        } else {
            boolean isProduct = from instanceof CommentFrom.CommentFromProduct;
        }
    }
}
