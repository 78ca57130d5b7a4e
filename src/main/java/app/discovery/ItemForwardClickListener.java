/*
 * Passes clicks on a feed item that forwards another post to the adapter's listener as a tag click
 * carrying the forwarded post's id. Unlike the holder-based listeners, it uses the position fixed
 * when this listener was created.
 */
package app.discovery;

import android.view.View;

import com.amplifyframework.datastore.generated.model.Post;

import app.discovery.model.DiscoveryModel;

public final class ItemForwardClickListener implements View.OnClickListener {
    public final DiscoveryModel model;
    public final DiscoveryAdapter adapter;
    public final int position;

    public ItemForwardClickListener(DiscoveryModel discoveryModel, DiscoveryAdapter discoveryAdapter, int i) {
        this.model = discoveryModel;
        this.adapter = discoveryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View it) {
        DiscoveryModel model = this.model;
        DiscoveryAdapter adapter = this.adapter;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Items without a forwarded post ignore the click.
        if (model.forward != null) {
            DiscoveryAdapter.OnItemActionListener onItemActionListener = adapter.listener;
            // A listener is required on this path: if a forwarded post exists but the adapter has
            // no listener, this check throws instead of skipping the click.
            kotlin.jvm.internal.Intrinsics.checkNotNull(onItemActionListener);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
            Post post = model.forward;
            kotlin.jvm.internal.Intrinsics.checkNotNull(post);
            String id = post.getId();
            // A forwarded post with a null id also makes the click throw here.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "model.forward!!.id");
            onItemActionListener.onTagClick(it, position, id);
        }
    }
}
