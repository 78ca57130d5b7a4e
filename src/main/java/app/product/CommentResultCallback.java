package app.product;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.comment.CommentActivity;

/**
 * Back from a product's comments. The product page loads its comments again when it resumes, so
 * the result is not used; one shared instance serves every registration.
 */
public final class CommentResultCallback implements ActivityResultCallback<CommentActivity.Output> {
    public static final CommentResultCallback INSTANCE = new CommentResultCallback();

    @Override
    public void onActivityResult(CommentActivity.Output output) {
    }
}
