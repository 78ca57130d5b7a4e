/*
 * Click listener bound to one post state and one list position. When that post forwards another
 * post, it reports the position and the forwarded post's id to the adapter's item listener.
 */
package app.discovery;

import android.view.View;

import com.amplifyframework.datastore.generated.model.Post;

import app.post.state.PostState;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardClickListener implements View.OnClickListener {
    public final PostState model;
    public final DiscoveryAdapter adapter;
    /**
     * Fixed when the listener was built, not read from a holder at click time.
     */
    public final int position;

    public ForwardClickListener(PostState model, DiscoveryAdapter adapter, int position) {
        this.model = model;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PostState model = this.model;
        DiscoveryAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A post with no forward does nothing on tap. Unlike the holder-based listeners, a missing
        // adapter listener throws NullPointerException here instead of being skipped.
        if (model.forward != null) {
            DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
            Intrinsics.checkNotNull(listener);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Post forward = model.forward;
            Intrinsics.checkNotNull(forward);
            String forwardId = forward.getId();
            Intrinsics.checkNotNullExpressionValue(forwardId, "model.forward!!.id");
            listener.onForwardClick(view, position, forwardId);
        }

    }
}
