/*
 * Refreshes the discovery feed after the comment screen returns, but only when the comments were
 * written on a post.
 */
package app.discovery;

import com.seltanex.app.comment.CommentActivity;

import app.comment.source.CommentFrom;

public final class CommentResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final DiscoveryFragment host;

    public CommentResultCallback(DiscoveryFragment discoveryFragment) {
        this.host = discoveryFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        DiscoveryFragment discoveryFragment = this.host;
        CommentActivity.Output output = (CommentActivity.Output) result;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoveryFragment, "this$0");
        // A null output gives a null source, which matches neither branch, so nothing is
        // refreshed.
        CommentFrom commentFrom = output == null ? null : output.commentFrom;
        // Only the post id of the comment source is passed on; product comments and any other
        // source leave the feed as it is.
        if (commentFrom instanceof CommentFrom.CommentFromPost) {
            discoveryFragment.getViewModel().refreshPostAndCreator(((CommentFrom.CommentFromPost) commentFrom).postId);
        } else if (!(commentFrom instanceof CommentFrom.CommentFromProduct)) {
        }
    }
}
