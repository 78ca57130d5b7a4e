/*
 * Starts sharing the current post when the view model has a post owner. The post is read, required
 * to be non-null and handed to SharePostRunnable, which is posted to the main looper.
 */
package app.post.detail;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.amplifyframework.datastore.generated.model.Post;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;

    public ShareClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        Log.e("PostDetailFragment", "分享");
        if (this.fragment.getViewModel().postOwner.getValue() != null) {
            Post value = this.fragment.getViewModel().post.getValue();
            // A null post at this point throws a NullPointerException instead of skipping the
            // share.
            Intrinsics.checkNotNull(value);
            Intrinsics.checkNotNullExpressionValue(value, "viewModel.post.value!!");
            new Handler(Looper.getMainLooper()).post(new SharePostRunnable(this.fragment, value));
        }
    }
}
