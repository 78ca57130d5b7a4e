/*
 * Click listener that reports the clicked view, a position fixed at bind time and the bound post
 * state to the adapter listener's onPositionedModelClick.
 */
package app.discovery;

import android.view.View;

import app.post.state.PostState;
import kotlin.jvm.internal.Intrinsics;

public final class PositionedModelClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    /**
     * Stored when the listener was built, not read from a holder, so it is the index at bind time.
     */
    public final int position;
    public final PostState model;

    public PositionedModelClickListener(DiscoveryAdapter adapter, int position, PostState model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        int position = this.position;
        PostState model = this.model;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
        // Throws NullPointerException if the adapter has no listener, instead of skipping the
        // click.
        Intrinsics.checkNotNull(listener);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.onPositionedModelClick(view, position, model);
    }
}
