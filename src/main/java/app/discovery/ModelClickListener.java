/*
 * Click listener that passes the clicked view and the post state captured at bind time to the
 * adapter listener's onModelClick.
 */
package app.discovery;

import android.view.View;

import app.post.state.PostState;
import kotlin.jvm.internal.Intrinsics;

public final class ModelClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final PostState model;

    public ModelClickListener(DiscoveryAdapter adapter, PostState model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        PostState model = this.model;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
        // Unlike the holder-based listeners, a missing adapter listener throws
        // NullPointerException here instead of the click being dropped.
        Intrinsics.checkNotNull(listener);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.onModelClick(view, model);
    }
}
