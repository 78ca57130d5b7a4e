/*
 * Stateless callback, shared through INSTANCE, for the result of the comment screen: it casts the
 * result to CommentActivity.Output and checks whether its comment source is a post or a product.
 */
package app.product;

import com.seltanex.app.comment.CommentActivity;

import app.comment.source.CommentFrom;
import androidx.activity.result.ActivityResultCallback;

public final class CommentEventObserver implements ActivityResultCallback {

    public static final CommentEventObserver INSTANCE = new CommentEventObserver();

    @Override
    public final void onActivityResult(Object obj) {
        CommentActivity.Output it = (CommentActivity.Output) obj;
        ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
        // A null result gives a null source, which matches neither branch.
        CommentFrom commentFrom = it == null ? null : it.commentFrom;
        if (commentFrom instanceof CommentFrom.CommentFromPost) {
        } else {
            boolean z = commentFrom instanceof CommentFrom.CommentFromProduct;
        }
    }
}
