/*
 * Sends clicks on a feed item to the adapter's listener as a post tag click, passing the item's
 * model and the text the holder's time view is showing.
 */
package app.discovery;

import android.view.View;

import app.discovery.model.DiscoveryModel;

public final class ItemTextSubmitClickListener implements View.OnClickListener {
    public final DiscoveryModel model;
    public final DiscoveryAdapter.DiscoveryItemViewHolder viewHolder;
    public final DiscoveryAdapter adapter;

    public ItemTextSubmitClickListener(DiscoveryAdapter adapter, DiscoveryModel discoveryModel, DiscoveryAdapter.DiscoveryItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.model = discoveryModel;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        DiscoveryAdapter adapter = this.adapter;
        DiscoveryModel model = this.model;
        DiscoveryAdapter.DiscoveryItemViewHolder viewHolder = this.viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        // With no listener set, the click does nothing.
        DiscoveryAdapter.OnItemActionListener onItemActionListener = adapter.listener;
        if (onItemActionListener != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
            // The text is read when the click happens, so it matches what the view shows at that
            // moment, while the model is the one bound when this listener was created.
            onItemActionListener.onPostTagClick(it, model, viewHolder.timeText.getText().toString());
        }
    }
}
