/*
 * Forwards a click on a discovery item to the adapter's OnItemActionListener as onPostClick,
 * passing the clicked view and the model captured at construction. The listener is read from the
 * adapter at click time, so it may be attached after the item is bound, but it must be non-null
 * when the click arrives or the check throws before any callback runs.
 */
package app.discovery;

import android.view.View;

import app.discovery.model.DiscoveryModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryModel model;

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        DiscoveryModel model = this.model;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");

        DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.onPostClick(view,model);
    }

    public ItemClickListener(DiscoveryAdapter discoveryAdapter, DiscoveryModel discoveryModel) {
        this.adapter = discoveryAdapter;
        this.model = discoveryModel;
    }
}
